package com.ralmedor.connect.data.storage.entities.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.money.CurrencyUnit;

/**
 * Payments are changed only through this class; callers get unmodifiable views.
 */
public class PaymentDraft implements Parcelable {

    private final CurrencyUnit currencyUnit;
    private List<CheckoutPayment> payments;
    private final Venue.PosType posType;

    /**
     * PaymentDraft constructor
     *
     * Only intended for creating new PaymentDraft!!
     *
     * @param posType POS Type of venue
     * @param currencyUnit venue currency unit
     */
    public PaymentDraft(Venue.PosType posType, CurrencyUnit currencyUnit) {
        this.posType = posType;
        this.currencyUnit = currencyUnit;
        this.payments = new ArrayList<>();
    }

    /**
     * Read order must match writeToParcel: POS type name, currency unit, payments. An unknown name
     * makes valueOf throw.
     */
    private PaymentDraft(Parcel in) {
        posType = Venue.PosType.valueOf(in.readString());
        currencyUnit = (CurrencyUnit) in.readSerializable();
        payments = new ArrayList<>();
        in.readList(payments, getClass().getClassLoader());
    }

    /**
     * Adds payment to a payment set depending whether it is cash, card or voucher payment.
     * Adding additional payments may result in amount(s) of existing payment be changed.
     *
     * @param price total price of an appointment or package
     * @return unmodifiable list of payments
     * @see PaymentAggregator#addPayment(CheckoutPayment)
     */
    public List<CheckoutPayment> addPayment(CheckoutPayment newPayment, Price price) {
        // A new aggregator is needed for every call because it takes its snapshot of the payments
        // at construction.
        final PaymentAggregator paymentAggregator =
                new PaymentAggregator(posType, payments, price);

        payments = paymentAggregator.addPayment(newPayment);
        return Collections.unmodifiableList(payments);
    }

    public void clearPayments() {
        payments.clear();
    }

    /**
     * Returns unmodifiable set of payments
     *
     * @return unmodifiable set of payments
     */
    public List<CheckoutPayment> getCheckoutPayments() {
        return Collections.unmodifiableList(payments);
    }

    public List<CheckoutPayment.Voucher> getRedeemedPayments() {
        final List<CheckoutPayment.Voucher> redeemedPayments = new ArrayList<>();
        for(final CheckoutPayment payment : payments) {
            if (payment.isRedeemable()) {
                // Assumes every redeemable payment is a Voucher; any other type throws
                // ClassCastException.
                redeemedPayments.add((CheckoutPayment.Voucher) payment);
            }
        }

        return Collections.unmodifiableList(redeemedPayments);
    }

    public List<CheckoutPayment> getUnredeemedCheckoutPayments() {
        final List<CheckoutPayment> unredeemedPayments = new ArrayList<>();
        for(final CheckoutPayment payment : payments) {
            if (!payment.isRedeemable()) {
                unredeemedPayments.add(payment);
            }
        }

        return Collections.unmodifiableList(unredeemedPayments);
    }

    /**
     * Removes payment from existing payment set. Returns index of payment before it was removed.
     * Returned index is -1 if no payment was removed
     *
     * @param payment payment to be removed
     * @return index of payment before it was removed.
     */
    public int removePayment(CheckoutPayment payment) {
        final int paymentIndexBefore = payments.indexOf(payment);
        payments.remove(payment);
        return paymentIndexBefore;
    }

    /**
     * The payment must be in the list. Otherwise the index is -1 and add throws
     * IndexOutOfBoundsException. When it is found, the updated copy keeps its position.
     */
    public List<CheckoutPayment> updatePayment(CheckoutPayment payment, Price price) {
        final int index = removePayment(payment);
        payments.add(index, payment.copyWithAmount(price));
        return Collections.unmodifiableList(payments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor.
        dest.writeString(posType.name());
        dest.writeSerializable(currencyUnit);
        dest.writeList(payments);
    }

    public static final Creator<PaymentDraft> CREATOR = new Creator<PaymentDraft>() {
        @Override
        public PaymentDraft createFromParcel(Parcel in) {
            return new PaymentDraft(in);
        }

        @Override
        public PaymentDraft[] newArray(int size) {
            return new PaymentDraft[size];
        }
    };
}
