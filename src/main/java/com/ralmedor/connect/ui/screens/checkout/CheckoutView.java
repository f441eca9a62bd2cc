/*
 * Declares the calls a checkout screen's view accepts: set the screen type and venue POS type,
 * show or change purchasable items, appointments, products and vouchers, keep the payment list and
 * totals current, open the cash, card and voucher dialogs, and report errors. Several methods take
 * the same four Price values (subtotal, discount, total and added), so the view receives totals
 * alongside each payment change.
 */
package com.ralmedor.connect.ui.screens.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutScreenType;
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

import org.joda.time.LocalDate;

public interface CheckoutView extends AndroidView {

    void setPosType(Venue.PosType posType);
    void updatePurchasableItem(@NonNull PurchasableItem item);
    void removePurchasableItem(PurchasableItem purchasableItem);
    void setType(CheckoutScreenType type);
    void setAppointmentsForm(CheckoutDraft draft, String currency);
    void setPayments(@NonNull List<CheckoutPayment> payments, @NonNull Price subtotalValue, @NonNull Price discountValue, @NonNull Price totalValue, @NonNull Price addedValue);
    void addPayment(@NonNull CheckoutPayment payment, @NonNull Price subtotalValue, @NonNull Price discountValue, @NonNull Price totalValue, @NonNull Price addedValue, boolean totalValueInNet);
    /**
     * Identifies the payment by its position rather than by the CheckoutPayment object.
     */
    void removePayment(int position);
    void setEmployee(@NonNull Employee employee, int chairNumber, @NonNull CheckoutPaymentsCalculator.Output payments);
    /**
     * Unlike setEmployee, this accepts a null employee.
     */
    void setPaymentDetails(@Nullable Employee employee, int chairNumber, @NonNull CheckoutPaymentsCalculator.Output payments);
    void setCheckedAppointments(List<Long> apptIds);
    void openCardsDialog(@NonNull List<CheckoutPayment.Card.Type> types, @NonNull Price subtotalValue, @NonNull Price discountValue, @NonNull Price totalValue, @NonNull Price addedValue);
    void openVouchersDialog(@NonNull List<CheckoutPayment.Voucher.Type> types, @NonNull Price subtotalValue, @NonNull Price discountValue, @NonNull Price totalValue, @NonNull Price addedValue, @NonNull Channel channel);
    void openCashDialog(@NonNull Price totalValue, @NonNull Price addedValue);
    void setProductsAndVouchers(List<CheckoutProduct> products, List<CheckoutVoucher> vouchers);
    void showNoPaymentsError();
    void showPaymentNotEnoughError();
    void showNoServicesError();
    void showNoPurchasableItems();
    /**
     * The only error callback that carries data, and the date must not be null.
     */
    void onPreviousDayNotClosed(@NonNull LocalDate lastClosedDate);
    void onDayAlreadyClosed();
}
