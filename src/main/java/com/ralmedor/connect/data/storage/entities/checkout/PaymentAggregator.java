package com.ralmedor.connect.data.storage.entities.checkout;

import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Works on the caller's list in place. Cash, card, vouchers and the amount still to pay are read
 * once, in the constructor, and go stale after addPayment, so each instance handles a single added
 * payment.
 */
final class PaymentAggregator {

    private final CheckoutPayment.Cash cash;
    private final CheckoutPayment.Card card;
    private final List<CheckoutPayment.Voucher> vouchers;
    private final List<CheckoutPayment> payments;
    private final double totalAmount;
    /**
     * Total minus the sum of all recorded payments. Zero or below means the total is already met
     * or exceeded, and card and cash payments then take the "excess" path.
     */
    private final double toPayAmount;
    private final Venue.PosType posType;

    /**
     * Adds new payment, removing the original payment if the new one covers it.
     *
     * @param newPayment new payment to add
     * @param originalPayment payment that may be replaced by the new one
     * @param existingPayment payment which is treated as extra payment. Will be incremented
     *                           with amount specified in newPayment
     */
    private void addAdditionalCardOrCashPayment(CheckoutPayment newPayment,
            CheckoutPayment originalPayment, CheckoutPayment existingPayment) {
        final double paidAmount = newPayment.getPrice().getAmount();
        // Here the original is the other of cash or card, so an existing payment of the same type
        // is only increased when the other type is absent. The original is dropped only if the new
        // amount covers both it and the whole total. For example, with total 50 and cash 20, a
        // card of 50 removes the cash, while a card of 40 is added beside it.
        if (originalPayment != null) {
            //covers additional card or cash payment
            if (paidAmount >= originalPayment.getPrice().getAmount() && paidAmount >= totalAmount) {
                this.payments.remove(originalPayment);
            }
            this.payments.add(newPayment);
        } else if (existingPayment != null) {
            //covers existing cash and card payment
            increase(payments, existingPayment, paidAmount);
        } else {
            this.payments.add(newPayment);
        }
    }

    /**
     * Callers only pass a cash or card payment that is non-null; a null original would throw here.
     */
    private void addAdditionalPaymentForVoucher(CheckoutPayment newPayment,
            CheckoutPayment originalPayment) {
        final double originalPaymentAmount = originalPayment.getPrice().getAmount();
        final double paidAmount = newPayment.getPrice().getAmount();
        if (paidAmount >= originalPaymentAmount && paidAmount >= totalAmount) {
            //new payment would cover other payments, simply remove
            this.payments.remove(originalPayment);
        }
        this.payments.add(newPayment);
    }

    /**
     * This method records card payment in a special way as it also updates
     * existing card, cash and voucher payments. Updating logic depends on
     * total and already registered amounts.
     *
     * @param newPayment card payment to be recorded
     */
    private void addCardPayment(CheckoutPayment newPayment) {
        if (toPayAmount > 0) {
            // Cash is passed as the payment that may be replaced and card as the one to increase;
            // addCashPayment swaps them.
            addAdditionalCardOrCashPayment(newPayment, cash, card);
        } else {
            addExcessCardOrCashPayment(newPayment, cash, card);
        }
    }

    /**
     * This method records cash payment in a special way as it also updates
     * existing card, cash and voucher payments. Updating logic depends on
     * total and already registered amounts.
     *
     * @param newPayment cash payment to be recorded
     */
    private void addCashPayment(CheckoutPayment newPayment) {
        if (toPayAmount > 0) {
            addAdditionalCardOrCashPayment(newPayment, card, cash);
        } else {
            addExcessCardOrCashPayment(newPayment, card, cash);
        }
    }

    /**
     * Called when nothing is left to pay. With cash 50 for a total of 50, a card of 20 splits the
     * cash into 30 plus card 20, and a card of 60 replaces the cash.
     */
    private void addExcessCardOrCashPayment(CheckoutPayment newPayment,
            CheckoutPayment originalPayment,
            CheckoutPayment existingPayment) {
        final double paidAmount = newPayment.getPrice().getAmount();
        if (originalPayment != null) {
            if (paidAmount >= originalPayment.getPrice().getAmount()) {
                //new payment is greater than an original one. Make replacement
                replace(this.payments, originalPayment, newPayment);
            } else {
                //new payment is less than an original one. Make split
                split(this.payments, originalPayment, newPayment);
            }
        } else if (existingPayment != null) {
            //covers existing cash and card payment
            increase(payments, existingPayment, paidAmount);
        } else if (!vouchers.isEmpty()) {
            // Only vouchers are recorded here. A payment reaching the total removes all of them.
            if (paidAmount >= totalAmount) {
                //new payment covers the total amount. Make replacement
                replace(this.payments, vouchers, newPayment);
            } else {
                this.payments.add(newPayment);
            }
        } else {
            this.payments.add(newPayment);
        }
    }

    /**
     * Replacing the original also removes the other of cash or card, so the voucher ends up with
     * no card or cash beside it.
     */
    private void addExcessPaymentForVoucher(CheckoutPayment newPayment,
            CheckoutPayment originalPayment,
            CheckoutPayment existingPayment) {
        final double originalPaymentAmount = originalPayment.getPrice().getAmount();
        if (newPayment.getPrice().getAmount() >= originalPaymentAmount) {
            //new payment is greater than an original one. Make replacement
            if (existingPayment != null) {
                payments.remove(existingPayment);
            }
            replace(this.payments, originalPayment, newPayment);
        } else {
            //new payment is less than an original one. Make split
            split(this.payments, originalPayment, newPayment);
        }
    }

    /**
     * Cash is checked before card, so when both exist the voucher is weighed only against cash.
     * With only vouchers and nothing left to pay, the voucher is simply appended.
     */
    private void addVoucherPayment(CheckoutPayment newPayment) {
        final double paidAmount = newPayment.getPrice().getAmount();
        if (cash != null) {
            if (toPayAmount > 0) {
                addAdditionalPaymentForVoucher(newPayment, cash);
            } else {
                //covers a case when voucher payment replaces cash
                addExcessPaymentForVoucher(newPayment, cash, card);
            }
        } else if (card != null) {
            if (toPayAmount > 0) {
                addAdditionalPaymentForVoucher(newPayment, card);
            } else {
                //covers a case when voucher payment replaces card
                addExcessPaymentForVoucher(newPayment, card, cash);
            }
        } else if (!vouchers.isEmpty() && toPayAmount > 0) {
            if (paidAmount >= totalAmount) {
                //new payment covers the total amount. Make replacement
                replace(this.payments, vouchers, newPayment);
            } else {
                this.payments.add(newPayment);
            }
        } else {
            //just add
            payments.add(newPayment);
        }
    }

    /**
     * ofType also matches subclasses. The result is null when no such payment exists.
     */
    private static <T extends CheckoutPayment> T getPaymentByClass(
            List<? extends CheckoutPayment> payments,
            final Class<T> clazz) {
        return Observable.from(payments)
                .ofType(clazz)
                .take(1)
                .toBlocking()
                .firstOrDefault(null);
    }

    /**
     * Returns an empty list when none match, since toList emits even for no input.
     */
    @SuppressWarnings("unchecked")
    private static <T extends CheckoutPayment> List<T> getPaymentsByClass(
            List<? extends CheckoutPayment> payments,
            final Class<T> clazz
    ) {
        return Observable.from(payments)
                .ofType(clazz)
                .toList()
                .toBlocking()
                .firstOrDefault(Collections.<T>emptyList());
    }

    /**
     * Sums the amounts of all payments of the given type; an empty list or no match gives 0.0.
     * Passing CheckoutPayment.class sums every payment.
     */
    public static double getPaymentsTotalAmountByClass(
                List<? extends CheckoutPayment> payments,
                Class<? extends CheckoutPayment> clazz) {
        return Observable.from(payments)
                .ofType(clazz)
                .map(CheckoutPayment::getPrice)
                .map(Price::getAmount)
                .toList()
                .map(amounts -> {
                    double totalAmount = 0.0d;
                    for(int i = 0; i < amounts.size(); ++i) {
                        totalAmount += amounts.get(i);
                    }
                    return totalAmount;
                })
                .toBlocking()
                .firstOrDefault(0.0);
    }

    /**
     * The copy keeps the existing payment's currency and is appended, so the payment moves to the
     * end of the list.
     */
    private static void increase(List<CheckoutPayment> payments, CheckoutPayment existingPayment,
            double paidAmount) {
        final double originalAmount = existingPayment.getPrice().getAmount();
        payments.remove(existingPayment);
        payments.add(existingPayment.copyWithAmount(new Price(originalAmount + paidAmount,
                existingPayment.getPrice().getCurrencyUnit())));
    }

    /**
     * List.remove drops only the first element equal to each original.
     */
    private static void replace(List<CheckoutPayment> payments, List<? extends  CheckoutPayment> original,
            CheckoutPayment newPayment) {
        for(int i = 0; i < original.size(); ++i) {
            payments.remove(original.get(i));
        }

        payments.add(newPayment);
    }

    private static void replace(List<CheckoutPayment> payments, CheckoutPayment original,
            CheckoutPayment newPayment) {
        replace(payments, Collections.singletonList(original), newPayment);
    }

    /**
     * The remainder is original minus new, e.g. 50 - 20 = 30, priced in the new payment's
     * currency. Both entries are appended at the end of the list.
     */
    private static void split(List<CheckoutPayment> payments, CheckoutPayment originalPayment,
            CheckoutPayment newPayment) {
        final double amountForUpdate = originalPayment.getPrice().getAmount()
                - newPayment.getPrice().getAmount();
        payments.remove(originalPayment);
        payments.add(originalPayment.copyWithAmount(
                new Price(amountForUpdate, newPayment.getPrice().getCurrencyUnit())));
        payments.add(newPayment);
    }

    /**
     * Creates PaymentAggregator instance
     *
     * @param posType POS Type of venue
     * @param payments payments to be aggregated
     * @param totalPrice total price. Needed to calculate amount still to pay
     */
    public PaymentAggregator(
            Venue.PosType posType,
            List<CheckoutPayment> payments,
            Price totalPrice) {
        this.posType = posType;
        // Kept by reference, so every change made here is visible to the caller.
        this.payments = payments;
        this.totalAmount = totalPrice.getAmount();
        // Computed before any change. For example, a total of 100 with cash 30 and a voucher 20
        // leaves 50.
        this.toPayAmount = totalAmount - getPaymentsTotalAmountByClass(payments, CheckoutPayment.class);
        cash = getPaymentByClass(payments, CheckoutPayment.Cash.class);
        card = getPaymentByClass(payments, CheckoutPayment.Card.class);
        vouchers = getPaymentsByClass(payments, CheckoutPayment.Voucher.class);
    }

    /**
     * Method adds new payment to a payments list. It contains special handling
     * logic for cash, card and voucher payments. See their respective methods for further
     * details.
     *
     * @param newPayment new payment to record
     * @return updated payments list
     */
    public List<CheckoutPayment> addPayment(CheckoutPayment newPayment) {
        // LITE venues keep one payment of any type and discard all earlier ones.
        if (this.posType == Venue.PosType.LITE) {
            payments.clear();
            payments.add(newPayment);
        } else if (newPayment instanceof CheckoutPayment.Cash) {
            addCashPayment(newPayment);
        } else if (newPayment instanceof CheckoutPayment.Card) {
            addCardPayment(newPayment);
        } else if (newPayment instanceof CheckoutPayment.Voucher) {
            addVoucherPayment(newPayment);
        } else {
            throw new IllegalStateException(
                    String.format("%s payment type is not supported", newPayment.getType().name()));
        }
        return payments;
    }
}
