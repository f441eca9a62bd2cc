/*
 * Android view for the checkout screen. It shows the appointments being checked out, the products
 * and vouchers added to the sale, the payments taken so far and the amount still due, and it turns
 * taps into presenter calls. Four summary sections (employee, payment-method buttons,
 * prepayment/subtotal and total) are drawn by a CheckoutRenderer, which calls back into
 * rendererView. The constructor picks the Lite renderer and setPosType may replace it. Adding a
 * payment runs from a button tap, through the presenter, to this view's openXxxDialog, then a type
 * list, then an amount dialog, and ends in presenter.addPayment. The three public lists keep the
 * rows that have been inflated into their containers, so later updates can find and remove them.
 */
package com.ralmedor.connect.ui.screens.checkout;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerCheckoutScreen;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator;
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutScreenType;
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPaymentResourceUtils;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.menu.TreatmentSku;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.dialogs.CheckoutAddPaymentDialogSimple;
import com.ralmedor.connect.ui.dialogs.CheckoutAddPaymentDialogWithDrawerCheck;
import com.ralmedor.connect.ui.dialogs.DialogHelper;
import com.ralmedor.connect.ui.dialogs.VoucherPaymentDialog;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.ui.views.widget.CheckoutAppointmentItem;
import com.ralmedor.connect.ui.views.widget.PriceFormatter;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutItem;
import com.ralmedor.connect.ui.views.widget.RemovableCheckoutPurchasableItem;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Joiner;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.util.optional.Optional;

import flow.Flow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.money.CurrencyUnit;
import org.joda.time.LocalDate;

import rx.Observable;

public class CheckoutLayout extends ProgressRelativeLayout<CheckoutScreen.Presenter> implements CheckoutView {

    @BindView(R.id.checkout_employee_container) RelativeLayout employeeContainer;
    @BindView(R.id.checkout_employee_name) com.ralmedor.connect.ui.views.widget.TextView employeeNameLabel;
    @BindView(R.id.checkout_employee_avatar) AvatarView2 employeeAvatarView;

    @BindView(R.id.checkout_container) LinearLayout container;
    @BindView(R.id.checkout_payment_container) LinearLayout paymentContainer;
    @BindView(R.id.checkout_payment_subtotal) RemovableCheckoutItem subtotalItem;
    @BindView(R.id.checkout_payment_prepayment) RemovableCheckoutItem prepaymentItem;
    @BindView(R.id.checkout_payments_container) RelativeLayout paymentsFooterContainer;
    @BindView(R.id.checkout_total_paid_tips_label) com.ralmedor.connect.ui.views.widget.TextView includeTipLabel;
    @BindView(R.id.checkout_to_pay_container) RelativeLayout toPayContainer;
    @BindView(R.id.checkout_to_pay_label) TextView toPayLabel;
    @BindView(R.id.checkout_to_pay_amount) TextView toPayAmount;

    @BindView(R.id.checkout_add_payment_container) LinearLayout addPaymentContainer;
    @BindView(R.id.checkout_add_cash_payment) com.ralmedor.connect.ui.views.widget.TextView cashPayment;
    @BindView(R.id.checkout_cash_divider) View cashPaymentDivider;
    @BindView(R.id.checkout_add_card_payment) com.ralmedor.connect.ui.views.widget.TextView cardPayment;
    @BindView(R.id.checkout_card_divider) View cardPaymentDivider;
    @BindView(R.id.checkout_add_voucher_payment) com.ralmedor.connect.ui.views.widget.TextView voucherPayment;
    @BindView(R.id.checkout_voucher_divider) View voucherPaymentDivider;


    @BindView(R.id.checkout_appts_container) LinearLayout apptsContainer;
    @BindView(R.id.checkout_payment_types_container) LinearLayout paymentTypesContainer;
    @BindView(R.id.checkout_footer_container) LinearLayout footerContainer;

    @BindView(R.id.checkout_product_container) LinearLayout productContainer;
    @BindView(R.id.checkout_product_add) TextView addProductLabel;

    /**
     * Not final because setPosType swaps in a Full or Lite renderer. It starts as Lite so render
     * calls work even before the POS type is known.
     */
    public CheckoutRenderer renderer;
    public final CheckoutDisplayControllerStringResource stringResource;
    public final CurrencyUnit currencyUnit;
    /**
     * Callback target handed to whichever renderer is active. The renderer decides visibility and
     * amounts, and these methods only push those decisions onto the bound views.
     */
    public final CheckoutRenderer.View rendererView =  new CheckoutRenderer.View () {
        @Override
        public void renderSectionEmployeeSelection(CheckoutDisplayEmployeeSelection employeeSelection) {
            // Visibility and content are set separately. When no employee is available the avatar
            // and name keep whatever they showed before, and the container may still be visible.
            employeeContainer.setVisibility(employeeSelection.isEmployeeSelectionVisible() ? VISIBLE : GONE);
            if (employeeSelection.isEmployeeAvailable()) {
                employeeAvatarView.show(employeeSelection.getEmployee(), null);
                employeeNameLabel.setText(employeeSelection.getEmployee().getName());
            }
        }

        @Override
        public void renderSectionPaymentMethods(CheckoutDisplayPaymentMethods paymentMethods) {
            // Each payment button is shown or hidden together with its divider, so a hidden button
            // leaves no stray separator line.
            addPaymentContainer.setVisibility(paymentMethods.isPaymentMethodContainerVisible() ? VISIBLE : GONE);

            cashPayment.setVisibility(paymentMethods.isCashPaymentMethodVisible() ? VISIBLE : GONE);
            cashPaymentDivider.setVisibility(paymentMethods.isCashPaymentMethodVisible() ? VISIBLE : GONE);

            cardPayment.setVisibility(paymentMethods.isCardPaymentMethodVisible() ? VISIBLE : GONE);
            cardPaymentDivider.setVisibility(paymentMethods.isCardPaymentMethodVisible() ? VISIBLE : GONE);

            voucherPayment.setVisibility(paymentMethods.isVoucherPaymentMethodVisible() ? VISIBLE : GONE);
            voucherPaymentDivider.setVisibility(paymentMethods.isVoucherPaymentMethodVisible() ? VISIBLE :GONE);
        }

        @Override public void showErrorNoPayments() {
        }

        @Override public void showErrorNotEnoughPaid() {
        }

        @Override
        public void renderSectionPrepayment(CheckoutDisplayPrepayment prepayment) {
            paymentContainer.setVisibility(prepayment.isPaymentContainerVisible() ? VISIBLE : GONE);

            prepaymentItem.setVisibility(prepayment.isPrepaymentVisible() ? VISIBLE : GONE);
            // The prepayment is prefixed with "- " so it reads as a deduction from the subtotal.
            // Each amount is formatted in its own currency unit, not the bundler's currencyUnit
            // field.
            prepaymentItem.setPriceText("- " + formatterOf(CheckoutLayout.this).formatWithCurrencyInFront(prepayment.getPrepaymentAmount(),
                    false,
                    prepayment.getPrepaymentAmount().getCurrencyUnit()));

            subtotalItem.setVisibility(prepayment.isSubtotalVisible() ? VISIBLE : GONE);
            subtotalItem.setPriceText(formatterOf(CheckoutLayout.this).formatWithCurrencyInFront(prepayment.getSubtotalAmount(),
                    false,
                    prepayment.getSubtotalAmount().getCurrencyUnit()));
        }

        @Override
        public void renderSectionTotal(CheckoutDisplayTotal total) {
            // INVISIBLE instead of GONE keeps the tip label's space reserved, so the total row
            // does not shift when the label toggles.
            includeTipLabel.setVisibility(total.getShowIncludeTip() ? VISIBLE : INVISIBLE);

            toPayLabel.setText(total.getTitle());
            toPayAmount.setText(formatterOf(CheckoutLayout.this).formatWithCurrencyInFront(total.getPrice(),
                    false,
                    total.getPrice().getCurrencyUnit()));
        }
    };

    /**
     * Each list holds rows in the order they were added to their container. The remove and update
     * methods below look rows up here, so a view added without being listed could never be found
     * again.
     */
    public List<CheckoutAppointmentItem> appointmentItems = new ArrayList<>();
    public List<RemovableCheckoutPurchasableItem> purchasableItems = new ArrayList<>();
    public List<RemovableCheckoutItem> paymentItems = new ArrayList<>();
    /**
     * Label of the voucher type picked in the first voucher dialog step. The later amount dialogs
     * and the Voucher payment they create read it, so it must be set before those callbacks fire.
     */
    public String selectedVoucherType = "";
    /**
     * Stored by setAppointmentsForm and passed to the service edit screen. It stays null until the
     * appointment form has been set.
     */
    public String checkoutSource;

    @Inject public CheckoutScreen.Presenter presenter;
    public final PriceFormatter priceFormatter;
    @Inject public InstanceBundlerCheckoutScreen bundler;
    public Venue.PosType posType;
    public CheckoutScreenType screenType;
    @Inject public ITracker tracker;
    @Inject public AvatarInteractor avatarInteractor;
    @Inject public PosRepository posRepository;
    @Inject public SessionRepository sessionRepository;
    @Inject public AppNavigator appNavigator;

    /**
     * Injection has to come first, because bundler is an injected field and is read right after to
     * get the currency unit. The context must carry a CheckoutScreen.Component or the cast throws
     * ClassCastException.
     */
    public CheckoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CheckoutScreen.Component daggerComponent = (CheckoutScreen.Component) DaggerService.getDaggerComponent(context);
        daggerComponent.inject(this);

        currencyUnit = bundler.getCurrencyUnit();
        stringResource = new CheckoutDisplayControllerStringResource(context);
        renderer = new CheckoutRendererPosLite(
                rendererView,
                stringResource);
        priceFormatter = new PriceFormatter(new DecimalFormat());
    }

    /**
     * Static accessor to the formatter of a given layout, used by the anonymous rendererView to
     * reach the outer instance's formatter.
     */
    public static PriceFormatter formatterOf(CheckoutLayout layout) {
        return layout.priceFormatter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onFinishInflate() {
        // Binding runs before super.onFinishInflate and before any bound field is touched.
        // Otherwise every @BindView field below would still be null.
        ButterKnife.bind(this);
        super.onFinishInflate();

        subtotalItem.setTitleText(lib.com.ralmedor.connect.R.string.checkout_subtotal);
        subtotalItem.setLabelColor(getResources().getColor(2131099819));

        prepaymentItem.setTitleText(lib.com.ralmedor.connect.R.string.checkout_prepayment);
        prepaymentItem.setLabelColor(getResources().getColor(2131099819));

        // Each container must have a LayoutTransition set in its XML. getLayoutTransition returns
        // null otherwise, and enableTransitions would throw on the first call.
        enableTransitions(container.getLayoutTransition());
        enableTransitions(paymentContainer.getLayoutTransition());
        enableTransitions(apptsContainer.getLayoutTransition());
        enableTransitions(productContainer.getLayoutTransition());
        enableTransitions(footerContainer.getLayoutTransition());
        enableTransitions(employeeContainer.getLayoutTransition());

        enableTransitions(paymentsFooterContainer.getLayoutTransition());
        enableTransitions(addPaymentContainer.getLayoutTransition());
        enableTransitions(toPayContainer.getLayoutTransition());
    }

    public final void enableTransitions(LayoutTransition layoutTransition) {
        // CHANGING is off by default in LayoutTransition. Enabling it animates children that move
        // or resize because siblings became visible or gone, not only views that are added or
        // removed. The zero start delays make those change animations begin at once instead of
        // waiting for appear or disappear animations to finish.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGING, 0);
        layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
    }

    @OnClick(R.id.checkout_add_card_payment)
    public void onClickAddCardPayment() {
        // Each payment button only tracks the tap and asks the presenter. The view has no amounts
        // here, and the presenter's call leads to openCardsDialog, openCashDialog or
        // openVouchersDialog, which take them as parameters.
        tracker.track(TrackerEvents.PaymentCard.View);
        presenter.openCardsDialog();
    }

    @OnClick(R.id.checkout_add_cash_payment)
    public void onClickAddCashPayment() {
        tracker.track(TrackerEvents.PaymentCash.View);
        presenter.openCashDialog();
    }

    @OnClick(R.id.checkout_add_voucher_payment)
    public void onClickAddVoucherPayment() {
        presenter.openVouchersDialog();
    }

    @OnClick(R.id.checkout_product_add)
    public void onClickAddProduct() {
        tracker.track(TrackerEvents.Checkout.addProductClick);
        openProductList();
    }

    @OnClick(R.id.checkout_product_add_voucher)
    public void onClickAddVoucher() {
        tracker.track(TrackerEvents.Checkout.addVoucherClick);
        // A null voucher with the edit flag false asks the navigator for a new voucher.
        // editVoucher passes an existing voucher with true.
        addVoucher(null, presenter.getEmployees(), presenter.getCurrentEmployee(null));
    }

    @OnClick(R.id.checkout_employee_container)
    public void onClickEmployee() {
        presenter.openEmployeePickerDialog();
    }

    @Override
    public void showNoServicesError() {
        DialogHelper.createSimpleAlertDialog(getContext(),
                lib.com.ralmedor.connect.R.string.error_no_appts_to_checkout,
                lib.com.ralmedor.connect.R.string.ok).show();
    }

    @Override
    public void showNoPurchasableItems() {
        DialogHelper.createSimpleAlertDialog(getContext(),
                lib.com.ralmedor.connect.R.string.error_no_purchasable_items_to_checkout,
                lib.com.ralmedor.connect.R.string.ok).show();
    }

    @Override
    public void showNoPaymentsError() {
        DialogHelper.createSimpleAlertDialog(getContext(),
                lib.com.ralmedor.connect.R.string.error_no_payment,
                lib.com.ralmedor.connect.R.string.ok).show();
    }

    @Override
    public void showPaymentNotEnoughError() {
        DialogHelper.createSimpleAlertDialog(getContext(),
                lib.com.ralmedor.connect.R.string.checkout_paid_price_to_low,
                lib.com.ralmedor.connect.R.string.ok).show();
    }

    /**
     * Every way of leaving the dialog (cancel by back or outside tap, or any button) pops the
     * screen. Both paths skip navigation when the presenter has no Flow.
     */
    public void showMessageAndGoBack(@NonNull String message) {
        DialogHelper.createSimple(new MaterialDialog.Builder(getContext())
                .title(getResources().getString(lib.com.ralmedor.connect.R.string.attention))
                .content(message)
                .positiveText(getResources().getString(lib.com.ralmedor.connect.R.string.ok))
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Flow flow = presenter.getFlow();
                        if (flow == null) return;
                        flow.goBack();
                    }
                })
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Flow flow = presenter.getFlow();
                        if (flow == null) return;
                        flow.goBack();
                    }
                })
        ).show();
    }
    @Override
    public void onDayAlreadyClosed() {
        DialogHelper.createDayAlreadyClosedDialog(getContext());
    }

    @Override
    public void onPreviousDayNotClosed(@NonNull LocalDate previousDay) {
        // Only users with POS management permission get the option to close the previous day,
        // which runs presenter.closeDay on confirm. Everyone else is told they lack the
        // permission.
        if (presenter.hasManagePosPermission()) {
            DialogHelper.createPreviousDayNotClosedDialog(
                    getContext(),
                    previousDay,
                    () -> closeDay(previousDay));
        } else {
            DialogHelper.createNoManagePosPermissionDialog(getContext());
        }
    }

        @Override
        public void setAppointmentsForm (CheckoutDraft draft, String checkoutSource){
            // Rebuilds the appointment rows from scratch. Old views and the tracking list are
            // cleared first, so calling this again never duplicates rows.
            this.checkoutSource = checkoutSource;
            appointmentItems.clear();
            apptsContainer.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            List<Appointment> originalAppointments = new ArrayList<>(draft.getOriginalAppts());
            // The list is reversed and each view is inserted at index 0, which restores the
            // original order. For appointments A, B, C the loop adds C, then B before C, then A
            // before B, giving A, B, C on screen. appointmentItems still ends up in reversed order
            // C, B, A.
            Collections.reverse(originalAppointments);
            for (Appointment appt : originalAppointments) {
                CheckoutAppointmentItem view = createAppointmentItem(inflater, draft, appt);
                apptsContainer.addView(view, 0);
                appointmentItems.add(view);
            }
        }

        @Override
    public void setCheckedAppointments(List<Long> checkedApptIds) {
        // Every row is set explicitly, so rows whose id is not in the list are unchecked. An empty
        // list unchecks all rows.
        for (CheckoutAppointmentItem appointmentItem : appointmentItems) {
            appointmentItem.setChecked(checkedApptIds.contains(appointmentItem.getAppointmentId()));
        }
    }

    @Override public void setPaymentDetails(@Nullable Employee currentEmployee,
                                            int paidCount,
                                            @NonNull CheckoutPaymentsCalculator.Output outputData) {
        // Both setPaymentDetails and setEmployee re-run the whole renderer pass with the same
        // arguments. Each of the four sections is redrawn, not only the part that changed.
        renderer.render(currentEmployee, paidCount, outputData);
    }

    @Override public void setEmployee(@NonNull Employee currentEmployee,
                                      int paidCount,
                                      @NonNull CheckoutPaymentsCalculator.Output outputData) {
        renderer.render(currentEmployee, paidCount, outputData);
    }

    @Override
        public void setPayments (
        @NonNull List<CheckoutPayment> payments,
        @NonNull Price toBeCheckout,
        @NonNull Price subtotal,
        @NonNull Price prepayment,
        @NonNull Price tippableAmount){
            //Remove old payment items
            for (RemovableCheckoutItem item : paymentItems) {
                paymentTypesContainer.removeView(item);
            }
            paymentItems.clear();

            // After clearing, an empty payment list simply leaves no payment rows.
            if (payments.isEmpty()) {
                return;
            }

            boolean tipRendered = false;
            for (int i = 0; i < payments.size(); i++) {
                CheckoutPayment payment = payments.get(i);
                // At most one row carries the "includes tip" text: the first tippable payment, and
                // only when the tippable amount is above zero. With payments cash, card, card
                // where both cards are tippable and the tip amount is positive, only the first
                // card row shows the tip. With a zero tip amount no row does.
                boolean hasTip = !tipRendered && tippableAmount.getMoney().isPositive() && payment.isTypeTippable();
                addPayment(payment, toBeCheckout, subtotal, prepayment, tippableAmount, hasTip);

                tipRendered = tipRendered || hasTip;
            }
        }

        @Override public void addPayment (@NonNull final CheckoutPayment payment,
                                          @NonNull final Price toBeCheckout,
                                          @NonNull final Price subtotal,
                                          @NonNull final Price prepaidAmount,
                                          @NonNull final Price tippableAmount,
                                          final boolean renderTip){
            // Inflated with attachToRoot false, so this layout only provides the layout params.
            // The row is added to paymentTypesContainer explicitly below.
            RemovableCheckoutItem paymentItem = (RemovableCheckoutItem) LayoutInflater.from(getContext())
                    .inflate(R.layout.checkout_removable_item, this, false);

            // The title depends on the payment subtype: a fixed "cash" string, the card type text,
            // or the voucher issuer with the code in parentheses when a non-blank code exists,
            // e.g. "Issuer (ABC1)". Any other subtype throws.
            String paymentTitle;
            if (payment instanceof CheckoutPayment.Cash) {
                paymentTitle = getContext().getString(lib.com.ralmedor.connect.R.string.cash);
            } else if (payment instanceof CheckoutPayment.Card) {
                CheckoutPayment.Card cardPayment = (CheckoutPayment.Card) payment;
                paymentTitle = cardPayment.getCardType();
            } else if (payment instanceof CheckoutPayment.Voucher) {
                CheckoutPayment.Voucher voucherPayment = (CheckoutPayment.Voucher) payment;
                String issuer = voucherPayment.getVoucherIssuer();
                voucherPayment.isNewVoucher();
                String voucherCode = voucherPayment.getVoucherCode();
                if (!Strings.isBlank(voucherCode)) {
                    paymentTitle = issuer + " (" + voucherCode + ")";
                } else {
                    paymentTitle = issuer;
                }
            } else {
                throw new IllegalStateException(String.format("%s payment type is not supported", payment.getType()));
            }
            if (renderTip) {
                paymentItem.setDetailsText(getContext()
                        .getString(lib.com.ralmedor.connect.R.string.checkout_include_tip_label, tippableAmount.getFormatted()));
            }

            paymentItem.setVisibility(VISIBLE);
            paymentItem.setTitleText(paymentTitle);
            paymentItem.setPriceText(payment.getPrice().getFormatted());
            paymentItem.setRemovable(true);
            // Removing only informs the presenter. The row itself is taken away later through
            // removePayment or setPayments.
            paymentItem.setOnRemoveListener(item -> onRemovePayment(payment, item));
            // The listeners capture the amounts passed to this call, so an edit dialog opened
            // later works with the totals from the last time the payments were drawn.
            paymentItem.setOnPriceListener(item -> onPaymentPriceClick(payment, toBeCheckout, subtotal, prepaidAmount, item));
            paymentTypesContainer.addView(paymentItem);
            paymentItems.add(paymentItem);
        }

        @Override public void removePayment ( int index){
            // The index is the position in paymentItems, which follows the order rows were added.
            // An index out of range throws IndexOutOfBoundsException.
            RemovableCheckoutItem paymentItem = paymentItems.get(index);
            paymentTypesContainer.removeView(paymentItem);
            paymentItems.remove(paymentItem);
        }

        private void onRemovePayment (CheckoutPayment payment, RemovableCheckoutItem paymentItem){
            presenter.removePayment(payment);
        }

        private void onPaymentPriceClick (final CheckoutPayment payment,
                                          @NonNull final Price toBeCheckout,
                                          @NonNull final Price subtotal,
                                          @NonNull final Price prepaidAmount,
                                          RemovableCheckoutItem paymentItem){
            // Cash edits use the plain amount dialog prefilled with the current amount. Every
            // other type goes through the dialog with the cash-drawer check and an upper bound.
            if (payment.getType() == CheckoutPayment.Type.CASH) {
                CheckoutAddPaymentDialogSimple.create(getContext(),
                        priceFormatter,
                        payment.getPrice(),
                        (price) -> {
                            getPresenter().updatePayment(payment, price);
                            return Unit.INSTANCE;
                        }).show();
            } else {
                Price suggested = payment.getPrice();
                // The bound is toBeCheckout plus subtotal, with this payment's own amount taken
                // out. With toBeCheckout 20, subtotal 30 and this payment at 10, the bound passed
                // is 40.
                Price availableSum =  toBeCheckout.plus(subtotal).minus(suggested);

                CheckoutAddPaymentDialogWithDrawerCheck.create(
                        getContext(),
                        sessionRepository,
                        posRepository,
                        priceFormatter,
                        suggested,
                        availableSum,
                        prepaidAmount,
                        suggested.getCurrencyUnit(),
                        (price) -> {
                            getPresenter().updatePayment(payment, price);
                            return Unit.INSTANCE;
                        }).show();
            }
        }

        @Override public void removePurchasableItem (@NonNull PurchasableItem purchasableItem){
            // Lookup is by object identity (see findPurchasableItem). An item with no row is
            // ignored.
            RemovableCheckoutPurchasableItem foundItem = findPurchasableItem(purchasableItems, purchasableItem);
            if (foundItem == null) {
                return;
            }

            productContainer.removeView(foundItem);
            purchasableItems.remove(foundItem);
        }

        @Override public void updatePurchasableItem (@NonNull PurchasableItem purchasableItem){
            RemovableCheckoutPurchasableItem existingItem = findPurchasableItem(purchasableItems, purchasableItem);
            if (existingItem == null) {
                // No row exists yet, so one is inflated and inserted just before the "add product"
                // label. New items therefore appear above that label, in the order they were
                // added.
                existingItem = (RemovableCheckoutPurchasableItem) LayoutInflater.from(getContext())
                        .inflate(R.layout.checkout_removable_purchasable_item, this, false);
                existingItem.setRemovable(true);
                purchasableItems.add(existingItem);
                productContainer.addView(existingItem, productContainer.indexOfChild(addProductLabel));
            }

            // Binding and both listeners are refreshed on every call, so an existing row shows the
            // latest data and its callbacks capture the latest item instance.
            existingItem.bind(purchasableItem, presenter.getCurrentEmployee(purchasableItem.getEmployeeId()));
            existingItem.setOnRemoveListener((item) -> onRemovePurchasable(purchasableItem, item));
            existingItem.setOnClickListener((item) -> onPurchasableItemClick(purchasableItem, item));
        }

        @Override public void setProductsAndVouchers (List < CheckoutProduct > products, List<CheckoutVoucher> vouchers){
            // Only rows listed in purchasableItems are removed, so the add labels stay in
            // productContainer.
            for (RemovableCheckoutItem productItem : purchasableItems) {
                productContainer.removeView(productItem);
            }
            purchasableItems.clear();

            // Products are added before vouchers, so all product rows come first above the add
            // label.
            for (CheckoutProduct product : products) {
                updatePurchasableItem(product);
            }

            for (CheckoutVoucher voucher : vouchers) {
                updatePurchasableItem(voucher);
            }
        }

        @Override public void setPosType (Venue.PosType posType){
            this.posType = posType;
            // The new renderer does not draw anything by itself. The sections change only on the
            // next setPaymentDetails or setEmployee call. An unknown value throws, and a null
            // posType would throw NullPointerException from the switch.
            switch (posType) {
                case FULL:
                    renderer = new CheckoutRendererPosFull(
                            rendererView,
                            stringResource);
                    break;
                case LITE:
                    renderer = new CheckoutRendererPosLite(
                            rendererView,
                            stringResource);
                    break;
                default:
                    throw new IllegalStateException("Invalid Venue.PosType!");
            }
        }

        @Override public void setType (CheckoutScreenType screenType){
            this.screenType = screenType;
        }

        @Override public void openCashDialog (@NonNull Price toBeCheckout, @NonNull Price subtotal){
            // The dialog is prefilled with the amount calcSuggestedAmount derives from
            // toBeCheckout and subtotal. The user's confirmed amount becomes a new Cash payment
            // through addCashPayment.
            CheckoutAddPaymentDialogSimple.create(
                    getContext(),
                    priceFormatter,
                    CheckoutPaymentsCalculator.calcSuggestedAmount(toBeCheckout, subtotal),
                    this::addCashPayment).show();
        }

        /**
         * Returns Unit because the dialog callback is a Kotlin function type, which Java lambdas
         * and method references must satisfy by returning Unit.INSTANCE.
         */
        private Unit addCashPayment (Price price){
            getPresenter().addPayment(new CheckoutPayment.Cash(price));
            return Unit.INSTANCE;
        }


        @Override public void openCardsDialog (@NonNull List<CheckoutPayment.Card.Type> cardTypes,
                                               @NonNull Price toBeCheckout,
                                               @NonNull Price total,
                                               @NonNull Price remainingSum,
                                               @NonNull Price paidAmount){
            // The listener captures the amounts of this call. Note that onCardTypeSelected takes
            // paidAmount and remainingSum first, in a different order from this method's
            // parameters.
            MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) ->
                    onCardTypeSelected(paidAmount, remainingSum, toBeCheckout, total, dialog, index, item));

            // One list row per card type, in the given order, each with the label and icon from
            // CheckoutPaymentResourceUtils.
            for (CheckoutPayment.Card.Type cardType : cardTypes) {
                adapter.add(new MaterialSimpleListItem.Builder(getContext())
                        .content(CheckoutPaymentResourceUtils.toString(cardType))
                        .icon(CheckoutPaymentResourceUtils.toDrawable(cardType))
                        .backgroundColor(Color.WHITE)
                        .build());
            }

            // Open card type selection dialog
            new MaterialDialog.Builder(getContext())
                    .title(lib.com.ralmedor.connect.R.string.checkout_select_card_type)
                    .positiveText(lib.com.ralmedor.connect.R.string.cancel)
                    .adapter(adapter, new LinearLayoutManager(getContext()))
                    .onPositive(CheckoutLayout::dismissCardTypeDialog)
                    .show();
        }

        /**
         * Used as the positive-button callback of the card type list. That button is labelled
         * "cancel", so pressing it just closes the list.
         */
        public static void dismissCardTypeDialog (MaterialDialog dialog, DialogAction which){
            dialog.dismiss();
        }

        private void onCardTypeSelected ( @NonNull final Price paidAmount,
                                          @NonNull final Price remainingSum,
                                          @NonNull final Price toBeCheckout,
                                          @NonNull final Price sum,
                                          @Nullable final MaterialDialog dialog,
                                          int index,
                                          @NonNull final MaterialSimpleListItem item){
            // The type list is closed before the amount dialog opens, so the two are never
            // stacked.
            if (dialog != null) {
                dialog.dismiss();
            }

            // The card type is taken from the row's display text, so the Card payment stores that
            // label rather than the enum value.
            final String cardType = item.getContent().toString();
            // The prefilled amount comes from paid amount and remaining sum. The upper bound
            // passed is toBeCheckout plus the total, and remainingSum is passed as the dialog's
            // next amount argument.
            final Price suggested = CheckoutPaymentsCalculator.calcSuggestedAmount(paidAmount, remainingSum);

            CheckoutAddPaymentDialogWithDrawerCheck.create(
                    getContext(),
                    sessionRepository,
                    posRepository,
                    priceFormatter,
                    suggested,
                    toBeCheckout.plus(sum),
                    remainingSum,
                    suggested.getCurrencyUnit(),
                    (newPaymentAmount) -> addCardPayment(cardType, newPaymentAmount)).show();
        }

        private Unit addCardPayment (final String cardType, Price paymentAmount){
            getPresenter().addPayment(new CheckoutPayment.Card(paymentAmount, cardType));
            return Unit.INSTANCE;
        }

        @Override public void openVouchersDialog (@NonNull List<CheckoutPayment.Voucher.Type> voucherTypes,
                                                  @NonNull Price toBeCheckout,
                                                  @NonNull Price total,
                                                  @NonNull Price totalPaid,
                                                  @NonNull Price remainingSum,
                                                  @NonNull Channel currentChannel){
            // The VAT list is built before the voucher type list, because the type list's click
            // handler needs it to open the second step.
            MaterialSimpleListAdapter vatTypeAdapter = createVatTypeAdapter(toBeCheckout, total, totalPaid, remainingSum, currentChannel);
            MaterialSimpleListAdapter adapter = createVoucherTypeAdapter(voucherTypes, toBeCheckout, total, totalPaid, remainingSum, currentChannel, vatTypeAdapter);

            // Open voucher type selection dialog
            new MaterialDialog.Builder(getContext())
                    .title(lib.com.ralmedor.connect.R.string.checkout_select_voucher_type)
                    .positiveText(lib.com.ralmedor.connect.R.string.cancel)
                    .autoDismiss(true)
                    .adapter(adapter, new LinearLayoutManager(getContext()))
                    .onPositive(CheckoutLayout::dismissVoucherTypeDialog)
                    .show();
        }

    /**
     * Tells whether the voucher payment is marked as issued after, depending on the selected
     * list position and the channel.
     *
     * @param which selected position of the list entry that was clicked.
     * @param currentChannel current channel.
     *
     * @return for {@link Channel#WHN_CH} true for every entry but the first one,
     * otherwise true only for the first entry.
     */
    public final boolean isVoucherIssuedAfter(int which, Channel currentChannel){
        boolean isVoucherIssuedAfter;
        if (currentChannel == Channel.WHN_CH) {
            isVoucherIssuedAfter = which != 0;
        } else {
            isVoucherIssuedAfter = which == 0;
        }
        return isVoucherIssuedAfter;
    }

    /**
     * One row per VatType in enum declaration order. The clicked position is later fed to
     * isVoucherIssuedAfter, so the order of that enum decides which choice marks a voucher as
     * issued after.
     */
    public final MaterialSimpleListAdapter createVatTypeAdapter(@NonNull Price toBeCheckout, @NonNull Price total, @NonNull Price totalPaid, @NonNull Price remainingSum, @NonNull Channel currentChannel) {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) ->
                showVoucherPaymentDialog(toBeCheckout,
                        total,
                        totalPaid,
                        remainingSum,
                        currentChannel,
                        dialog,
                        index,
                        item
                ));

        for (CheckoutPayment.Voucher.VatType vatType : CheckoutPayment.Voucher.VatType.values()) {
            adapter.add(new MaterialSimpleListItem.Builder(getContext())
                    .content(CheckoutPaymentResourceUtils.toString(vatType))
                    .backgroundColor(Color.WHITE)
                    .build());
        }
        return adapter;
    }

    /**
     * Rows follow the order of voucherTypes. onVoucherTypeSelected gives positions 0, 1 and 2
     * their meaning, so the caller's list order must match that.
     */
    public final MaterialSimpleListAdapter createVoucherTypeAdapter(@NonNull List<CheckoutPayment.Voucher.Type> voucherTypes, @NonNull Price toBeCheckout, @NonNull Price total, @NonNull Price totalPaid, @NonNull Price remainingSum, @NonNull Channel currentChannel, MaterialSimpleListAdapter vatTypeAdapter) {
        MaterialSimpleListAdapter adapter = new MaterialSimpleListAdapter((dialog, index, item) ->
                onVoucherTypeSelected(currentChannel,
                        vatTypeAdapter,
                        totalPaid,
                        remainingSum,
                        toBeCheckout,
                        total,
                        dialog,
                        index,
                        item));

        for (CheckoutPayment.Voucher.Type voucherType : voucherTypes) {
            adapter.add(new MaterialSimpleListItem.Builder(getContext())
                    .content(CheckoutPaymentResourceUtils.toString(voucherType))
                    .backgroundColor(Color.WHITE)
                    .build());
        }
        return adapter;
    }

    private void onVoucherTypeSelected(
            @NonNull Channel currentChannel,
            MaterialSimpleListAdapter vatTypeAdapter,
            @NonNull Price totalPaid,
            @NonNull Price remainingSum,
            @NonNull Price toBeCheckout,
            @NonNull Price total,
            @Nullable MaterialDialog dialog,
            int which,
            @NonNull MaterialSimpleListItem item){

        // The type list is closed before any follow-up dialog opens.
        if(dialog != null)
            dialog.dismiss();
        // The chosen label is kept in a field because it is needed after the VAT step, in
        // showVoucherPaymentDialog and addVoucherPayment.
        selectedVoucherType = item.getContent().toString();

        // Tracking is by position: 0 is tracked only on Channel.WHN_IE, 1 and 2 always, and other
        // positions not at all.
        switch (which) {
            case 0:
                if(currentChannel.equals(Channel.WHN_IE))
                    tracker.track(TrackerEvents.PaymentSalonVoucher.View);
                break;
            case 1:
                tracker.track(TrackerEvents.PaymentThirdPartyVoucher.View);
                break;
            case 2:
                tracker.track(TrackerEvents.PaymentOther.View);
                break;
        }

        boolean isPaymentForSalonVoucher;

        // Position 0 goes through the VAT list only when the channel is neither WHN_IE nor WHN_DE.
        // WHN_DE position 0 opens the amount dialog directly with issued set to true. WHN_IE
        // position 0, and any position other than 0 on any channel, opens it directly with issued
        // set to false.
        boolean isCounterVoucher = currentChannel.equals(Channel.WHN_DE);
        isPaymentForSalonVoucher = which == 0;
        if(isPaymentForSalonVoucher && (!currentChannel.equals(Channel.WHN_IE) && !isCounterVoucher)){
            new MaterialDialog.Builder(getContext())
                .title(lib.com.ralmedor.connect.R.string.checkout_voucher_issue_date_title)
                .positiveText(lib.com.ralmedor.connect.R.string.cancel)
                .autoDismiss(true)
                .adapter(vatTypeAdapter, new LinearLayoutManager(getContext()))
                .onPositive(CheckoutLayout::dismissDialog)
                .show();
        } else {
            isPaymentForSalonVoucher = isPaymentForSalonVoucher && isCounterVoucher;
            // A final copy is needed because the reassigned local cannot be captured by the lambda
            // below.
            final boolean isVoucherIssued = isPaymentForSalonVoucher;
            VoucherPaymentDialog.Companion.create(getContext(),
                    selectedVoucherType,
                    sessionRepository,
                    posRepository,
                    priceFormatter,
                    CheckoutPaymentsCalculator.calcSuggestedAmount(totalPaid, remainingSum),
                    total.plus(toBeCheckout),
                    remainingSum,
                    remainingSum.getCurrencyUnit(),
                    (newPrice, code) -> addVoucherPaymentByType(which, isVoucherIssued, newPrice, code),
                    false).show();
        }
    }

    /**
     * Positive-button handler of the VAT list, whose button is labelled "cancel". It only closes
     * the dialog.
     */
    public static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    private void closeDay(@NonNull LocalDate previousDay) {
        presenter.closeDay(previousDay);
    }

    /**
     * Second step for position 0 on the other channels. The VAT list position decides, through
     * isVoucherIssuedAfter, both the amount dialog's flag and the payment's flag.
     */
    private void showVoucherPaymentDialog(
            @NonNull Price toBeCheckout,
            @NonNull Price total,
            @NonNull Price totalPaid,
            @NonNull Price remainingSum,
            @NonNull Channel currentChannel,
            @Nullable final MaterialDialog dialog,
            int which,
            @NonNull MaterialSimpleListItem item){
        if(dialog != null)
            dialog.dismiss();
        tracker.track(TrackerEvents.PaymentSalonVoucher.View);

        // Amounts are passed as in the direct path: the suggestion from totalPaid and
        // remainingSum, and total plus toBeCheckout as the upper bound.
        VoucherPaymentDialog.Companion.create(getContext(),
                selectedVoucherType,
                sessionRepository,
                posRepository,
                priceFormatter,
                CheckoutPaymentsCalculator.calcSuggestedAmount(totalPaid, remainingSum),
                total.plus(toBeCheckout),
                remainingSum,
                remainingSum.getCurrencyUnit(),
                (newPrice, code) -> addVoucherPayment(which, currentChannel, newPrice, code),
                isVoucherIssuedAfter(which, currentChannel)).show();
    }

    /**
     * The issued-after flag is recomputed from the VAT position and channel, so the tracking event
     * and the Voucher payment always agree. The voucher type label comes from the first step.
     */
    private Unit addVoucherPayment(int voucherType, Channel channel, Price price, String code) {
        if(isVoucherIssuedAfter(voucherType, channel)) {
            tracker.track(TrackerEvents.Payment.addVoucherAfter);
        } else {
            tracker.track(TrackerEvents.Payment.addVoucherBefore);
        }
        getPresenter().addPayment(new CheckoutPayment.Voucher(
                price,
                selectedVoucherType,
                code,
                isVoucherIssuedAfter(voucherType, channel)));
        return Unit.INSTANCE;
    }

    public static void dismissVoucherTypeDialog(MaterialDialog dialog, DialogAction which){
        dialog.dismiss();
    }


    /**
     * The voucher type position picks the tracking event, and position 0 splits by the issued
     * flag. The Voucher payment is built the same way for every position.
     */
    private Unit addVoucherPaymentByType(int which, boolean isVoucherIssued, Price price, String code) {
        switch (which) {
            case 0:
                if(isVoucherIssued)
                    tracker.track(TrackerEvents.Payment.addVoucherAfter);
                else
                    tracker.track(TrackerEvents.Payment.addVoucherBefore);
                break;
            case 1:
                tracker.track(TrackerEvents.Payment.addThirdPartyVoucher);
                break;
            case 2:
                tracker.track(TrackerEvents.Payment.addOtherPayment);
                break;
        }
        getPresenter().addPayment(new CheckoutPayment.Voucher(price, selectedVoucherType, code, isVoucherIssued));
        return Unit.INSTANCE;
    }

    //region Appointments renderer
    public final CheckoutAppointmentItem createAppointmentItem(LayoutInflater inflater, CheckoutDraft draft, Appointment appt) {
        CheckoutAppointmentItem appItemView = (CheckoutAppointmentItem) inflater.inflate(R.layout.checkout_appt_item, this, false);
        List<String> labels = new ArrayList<>();
        if (appt instanceof TreatmentAppt) {
            labels.addAll(getSkuNames((TreatmentAppt) appt));
        } else if (appt instanceof PackageAppt) {
            labels.addAll(buildPackageLabels((PackageAppt) appt));
        } else {
            throw new IllegalStateException(String.format("Appointment type is not supported %s", appt));
        }
        appItemView.setAppointmentData(appt.getId(),
                appt.getName(),
                draft.getCheckoutServicePrice(appt),
                labels,
                draft.getCheckoutServiceDiscount(appt));

        // Both listeners capture this appointment, the draft and the label list. The edit listener
        // also captures the row itself.
        appItemView.setOnCheckedChangeListener((id, checked) -> onAppointmentChecked(appt, id, checked));
        appItemView.setOnEditPriceListener(id -> onEditAppointmentPrice(appItemView, draft, appt, labels, id));

        return appItemView;
    }

    private void onAppointmentChecked(final Appointment appt, long id, boolean checked) {
        getPresenter().onAppointmentToggled(appt, checked);
    }

    public final List<String> buildPackageLabels(PackageAppt pkg) {
        // Builds one line per inner treatment as "name - sku, sku". A treatment named Massage with
        // SKUs Back and Neck gives "Massage - Back, Neck".
        List<TreatmentAppt> appointments = pkg.getAppointments();
        List<String> subLabels = new ArrayList<>(appointments.size());
        for (TreatmentAppt packageInnerAppt : appointments) {
            List<String> labels = getSkuNames(packageInnerAppt);

            StringBuilder label = new StringBuilder();
            label.append(packageInnerAppt.getName())
                    .append(" - ")
                    .append(Joiner.on(", ").join(labels));

            subLabels.add(label.toString());
        }
        return subLabels;
    }

    /**
     * The id from the row is not used. The appointment captured at row creation decides what is
     * edited.
     */
    private void onEditAppointmentPrice(CheckoutAppointmentItem appointmentItem,
                                        CheckoutDraft draft,
                                        Appointment appt,
                                        List<String> labels,
                                        long id) {
        editAppointment(appointmentItem, draft, appt, labels);
    }

    public final List<String> getSkuNames(TreatmentAppt packageInnerAppt) {
        // Synchronous RxJava chain: SKUs with a blank or null name are dropped and the rest are
        // mapped to names. toList emits exactly one list (empty when nothing passes), so
        // toBlocking().first() returns it without waiting.
        return Observable
                .from(packageInnerAppt.getSkus())
                .filter(CheckoutLayout::hasSkuName)
                .map(Sku::getName)
                .toList()
                .toBlocking()
                .first();
    }

    public static Boolean hasSkuName(TreatmentSku treatmentSku) {
        return !Strings.isBlankOrNull(treatmentSku.getName());
    }

    /**
     * Matches by reference on the row's bound item, not by equals. An item with the same data but
     * a different instance is not found, and null is returned.
     */
    public RemovableCheckoutPurchasableItem findPurchasableItem(List<RemovableCheckoutPurchasableItem> views,
                                                                 PurchasableItem item) {
        for (RemovableCheckoutPurchasableItem removableCheckoutItem : views) {
            if (removableCheckoutItem.purchasableItem == item) {
                return removableCheckoutItem;
            }
        }
        return null;
    }

    private void onPurchasableItemClick(PurchasableItem item, View view) {
        // Only PRODUCT and VOUCHER items open an editor. Other item types ignore the tap.
        if (item.getType() == PurchasableItem.ItemType.PRODUCT) {
            editProduct((CheckoutProduct) item,
                    presenter.getEmployees(),
                    presenter.getCurrentEmployee(item.getEmployeeId()));
        } else if (item.getType() == PurchasableItem.ItemType.VOUCHER) {
            editVoucher((CheckoutVoucher) item,
                    presenter.getEmployees(),
                    presenter.getCurrentEmployee(item.getEmployeeId()));
        }
    }
    //endregion

    private void onRemovePurchasable(PurchasableItem purchasableItem, RemovableCheckoutItem item) {
        // Removal is delegated by type to the presenter. Any other type is ignored, and the row
        // stays until the presenter calls removePurchasableItem.
        if (purchasableItem.getType() == PurchasableItem.ItemType.PRODUCT) {
            presenter.removeProduct((CheckoutProduct) purchasableItem);
        } else if (purchasableItem.getType() == PurchasableItem.ItemType.VOUCHER) {
            presenter.removeVoucher((CheckoutVoucher) purchasableItem);
        }
    }

    public final void openProductList() {
        presenter.goToProductList();
    }

    public final void addVoucher(CheckoutVoucher voucher, List<Employee> allEmployees, Employee employee) {
        appNavigator.navigateToVoucherEdit(voucher, employee, false);
    }
    public final void editAppointment(CheckoutAppointmentItem appointmentItem, CheckoutDraft draft, Appointment appt,
                                 List<String> labels) {
        // Requires the appointment's pricing details to be present, since get() is called on them
        // directly. The prepaid and package flags are passed on to the service edit screen, and
        // the flag also picks the tracking event.
        final boolean prepaid = (appt.getPaymentType() == PaymentType.PREPAID);
        final boolean isPackage = appt instanceof PackageAppt;
        if (isPackage) {
            tracker.track(TrackerEvents.Checkout.editPackage(TrackerScreen.Checkout));
        } else {
            tracker.track(TrackerEvents.Checkout.editAppointment(TrackerScreen.Checkout));
        }
        Optional<Price> servicePrice = appt.getPricingDetails().get().getServicePrice();
        Price price = draft.getCheckoutService(appt).getPrice();
        // Without a service price in the pricing details, the original price falls back to zero in
        // the currency of the price currently in the draft.
        Price originalPrice = servicePrice.isPresent() ? servicePrice.get() : Price.zero(price.getCurrencyUnit());

        // Passes the original price, the draft's current price and discount, and the
        // checkoutSource stored by setAppointmentsForm.
        appNavigator.navigateToServiceEdit(
                appt,
                appt.getName(),
                originalPrice,
                price,
                draft.getCheckoutService(appt).getDiscount(),
                prepaid,
                isPackage,
                checkoutSource);
    }

    public final void editProduct(CheckoutProduct appt, List<Employee> allEmployees, Employee employee) {
        tracker.track(TrackerEvents.Checkout.editProduct(TrackerScreen.Checkout));
        // Opens the product editor for the existing product with its current employee.
        appNavigator.navigateToProductEdit(appt, employee);
    }

    public final void editVoucher(CheckoutVoucher appt, List<Employee> allEmployees, Employee employee) {
        tracker.track(TrackerEvents.Checkout.editVoucher(TrackerScreen.Checkout));
        // The edit flag true separates editing an existing voucher from addVoucher, which passes
        // null and false.
        appNavigator.navigateToVoucherEdit(appt, employee, true);
    }
}
