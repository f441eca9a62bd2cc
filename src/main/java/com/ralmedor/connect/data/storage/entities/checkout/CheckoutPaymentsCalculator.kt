/*
 * Turns checkout inputs (the subtotal, the prepaid amount, and payments split by cash, card and
 * voucher) into derived figures: the total, what is still to pay, change and tip. A
 * CheckoutPaymentsCalculator holds both the inputs and the results as state. The init block and
 * recalculate are the only places that change that state, and each one sets the inputs first and
 * then derives the results in a fixed order. The output method takes a Parcelable snapshot of the
 * state. The static companion helpers do the arithmetic, the discount rounding and the
 * payment-type order used by bindCostAmount.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.parcel.Parcelize
import org.joda.money.CurrencyUnit

/**
 * Calculator that, based on its input, calculates other values of payment and exposes them in the [output].
 *
 * @property currencyUnit [CurrencyUnit] used during calculation.
 * @property paymentsAmount sum of all payments done during checkout.
 * @property prepaidAmount amount that has already been prepaid.
 * @property subtotalAmount value of all items that will be given while checkout.
 *
 * @property totalAmount subtotalAmount reduced by prepaidAmount.
 * @property toPayAmount rest of payment (debt) to pay for appointment.
 * @property changeAmount change that is calculated between totalAmount and paymentsAmount if there is some rest and there is no tips.
 * @property tipAmount positive when customer gave money for tips.
 */
class CheckoutPaymentsCalculator(
    private val currencyUnit: CurrencyUnit,
    private val checkoutPaymentsGatherer: CheckoutPaymentsGatherer
) {

    // Costs
    var totalAmount: Price
        private set

    // Payments
    var paymentsDetails: PaymentsDetails
    // Bought items
    var boughtItemDetails: BoughtItemDetails
    // Inputs
    var subtotalAmount: Price
        private set
    var prepaidAmount: Price
        private set
    var paymentsAmount: Price
        private set
    // Results
    var toPayAmount: Price
        private set
    var changeAmount: Price
        private set
    var tipAmount: Price
        private set

    /**
     * Every input starts at zero in the calculator's currency, so the results can be read before
     * the first recalculate call.
     */
    init {
        paymentsAmount = Price.zero(currencyUnit)
        prepaidAmount = Price.zero(currencyUnit)
        subtotalAmount = Price.zero(currencyUnit)

        paymentsDetails = PaymentsDetails(
            paymentsAmountInCash = Price.zero(currencyUnit),
            paymentsAmountInCard = Price.zero(currencyUnit),
            paymentsAmountInVouchers = Price.zero(currencyUnit),
            paymentsQuantity = 0,
            paymentsQuantityInCash = 0,
            paymentsQuantityInCard = 0,
            paymentsQuantityInVouchers = 0
        )
        boughtItemDetails = BoughtItemDetails(
            servicesAmount = Price.zero(currencyUnit),
            productsAmount = Price.zero(currencyUnit),
            vouchersAmount = Price.zero(currencyUnit)
        )
        // The order matters: toPayAmount and tipAmount both need totalAmount to be set first.
        totalAmount = calcTotalAmount(subtotalAmount, prepaidAmount)
        toPayAmount = calcToPayAmount(totalAmount, paymentsAmount)
        // Here hasTip is passed as a literal false because tipAmount is not assigned until the
        // next line. With every input at zero, the change comes out as zero either way.
        changeAmount = calcChangeAmount(paymentsAmount, totalAmount, false, currencyUnit)
        tipAmount = calcTipAmount(paymentsDetails.paymentsAmountInCard, paymentsDetails.paymentsAmountInVouchers, totalAmount)
    }

    /**
     * Replaces every input at once and recomputes every result from the new values. The caller
     * must pass values in the calculator's currencyUnit, because the derived prices mix all of
     * them.
     */
    fun recalculate(
        // Payments
        paymentsAmount: Price,
        // Prepaids
        prepaidAmount: Price,
        // Costs
        subtotalAmount: Price,
        // Payments
        paymentsDetails: PaymentsDetails,
        // Bought items
        boughtItemDetails: BoughtItemDetails
    ) {
        this.paymentsAmount = paymentsAmount
        this.prepaidAmount = prepaidAmount

        this.subtotalAmount = subtotalAmount
        this.paymentsDetails = paymentsDetails
        this.boughtItemDetails = boughtItemDetails

        totalAmount = calcTotalAmount(subtotalAmount, prepaidAmount)
        toPayAmount = calcToPayAmount(totalAmount, this.paymentsAmount)
        // The tip must be computed before the change: hasTip() on the next line reads this
        // tipAmount. If the two lines were swapped, change would be judged against the previous
        // tip.
        tipAmount = calcTipAmount(paymentsDetails.paymentsAmountInCard, paymentsDetails.paymentsAmountInVouchers, totalAmount)
        // Change is suppressed whenever there is a tip. For example, if the total is 40, the card
        // payment is 50 and there is no cash, the tip is 10 and hasTip() is true, so the change is
        // 0 even though the payments exceed the total by 10.
        changeAmount = calcChangeAmount(this.paymentsAmount, totalAmount, hasTip(), currencyUnit)
    }

    /**
     * Sets costPrice on the given payment objects themselves and returns them in a new, sorted
     * order. The first payment in order takes the whole excess, and every other payment keeps
     * costPrice equal to its price.
     */
    fun bindCostAmount(
        payments: List<CheckoutPayment>,
        totalAmount: Price
    ): List<CheckoutPayment> {
        // The excess is what the gatherer returns for these payments, minus totalAmount,
        // re-wrapped in this calculator's currency. For example, if the gatherer yields 50 against
        // a total of 40, leftToPay is 10.
        var leftToPay = checkoutPaymentsGatherer
            .gatherPaymentsAmount(payments, null)
            .minus(totalAmount)
            .let { Price(it.amount, currencyUnit) }
        // Payments are sorted as cash, then card, then voucher, following paymentTypeOrderByTips.
        // A type that is not in that list gets an index of -1 and so sorts ahead of cash.
        return payments
            .sortedBy { paymentTypeOrderByTips.indexOf(it.type) }
            .map { payment ->
                if (leftToPay.money.isPositive) {
                    // Continuing the example of 10 over: a cash payment of 30 gets a costPrice of
                    // 20. The excess is applied whole to a single payment, even if that payment is
                    // smaller than the excess.
                    payment.costPrice = payment.price.minus(leftToPay)
                    // Clearing leftToPay makes sure only the first payment in the sorted order is
                    // ever reduced.
                    leftToPay = Price.zero(currencyUnit)
                } else {
                    payment.costPrice = payment.price
                }
                payment
            }
    }

    /**
     * The hasX and isPaid flags are computed from the current results at the moment of the call,
     * so the snapshot stays consistent with the amounts it carries.
     */
    fun output(): Output = Output(
        currencyUnit = currencyUnit,
        paymentsAmount = paymentsAmount,
        boughtItemDetails = boughtItemDetails,
        paymentsDetails = paymentsDetails,
        prepaidAmount = prepaidAmount,
        subtotalAmount = subtotalAmount,
        totalAmount = totalAmount,
        toPayAmount = toPayAmount,
        changeAmount = changeAmount,
        hasChange = hasChange(),
        tipAmount = tipAmount,
        hasTip = hasTip(),
        isPaid = isPaid(),
        hasPaymentsAndPaid = hasPaymentsAndIsPaid(
            paymentsDetails,
            toPayAmount
        )
    )

    /**
     * A zero or negative amount left to pay counts as paid, so an overpaid checkout is also paid.
     */
    fun isPaid(): Boolean = !toPayAmount.money.isPositive
    fun hasChange(): Boolean = changeAmount.money.isPositive
    fun hasTip(): Boolean = tipAmount.money.isPositive

    /**
     * Uses its parameters rather than the fields, so it can evaluate any details and amount. It
     * needs at least one payment, which keeps an order with a zero total and no payments from
     * counting.
     */
    fun hasPaymentsAndIsPaid(paymentsDetails: PaymentsDetails, toPayAmount: Price): Boolean =
            paymentsDetails.paymentsQuantity > 0 && !toPayAmount.money.isPositive


    @Parcelize
    data class PaymentsDetails(
            val paymentsAmountInCash: Price,
            val paymentsAmountInCard: Price,
            val paymentsAmountInVouchers: Price,
            val paymentsQuantity: Int,

            val paymentsQuantityInCash: Int,
            val paymentsQuantityInCard: Int,
            val paymentsQuantityInVouchers: Int
    ) : Parcelable {

        companion object {
            /**
             * This always uses GBP, whatever currency the calculator is using.
             */
            fun empty(): PaymentsDetails = PaymentsDetails(
                    Price.zero(CurrencyUnit.GBP),
                    Price.zero(CurrencyUnit.GBP),
                    Price.zero(CurrencyUnit.GBP),
                    0,
                    0,
                    0,
                    0
            )
        }

    }

    @Parcelize
    data class BoughtItemDetails(
            val servicesAmount: Price,
            val productsAmount: Price,
            val vouchersAmount: Price
    ) : Parcelable {

        companion object {
            fun empty(): BoughtItemDetails = BoughtItemDetails(
                    Price.zero(CurrencyUnit.GBP),
                    Price.zero(CurrencyUnit.GBP),
                    Price.zero(CurrencyUnit.GBP)
            )
        }

    }

    /**
     * A Parcelable snapshot of every input and result, with the boolean flags already evaluated.
     * Its empty() holds zeros in GBP and every flag set to false.
     */
    @Parcelize
    data class Output(
            val currencyUnit: CurrencyUnit,
            val paymentsAmount: Price,
            val boughtItemDetails: BoughtItemDetails,
            // payments
            val paymentsDetails: PaymentsDetails,
            // costs
            val prepaidAmount: Price,
            val subtotalAmount: Price,
            val totalAmount: Price,
            val toPayAmount: Price,
            val changeAmount: Price,
            val hasChange: Boolean,
            val tipAmount: Price,
            val hasTip: Boolean,
            val hasPaymentsAndPaid: Boolean,
            val isPaid: Boolean
    ) : Parcelable {

        companion object {
            fun empty(): Output = Output(
                    currencyUnit = CurrencyUnit.GBP,
                    paymentsAmount = Price.zero(CurrencyUnit.GBP),
                    boughtItemDetails = BoughtItemDetails.empty(),
                    paymentsDetails = PaymentsDetails.empty(),
                    prepaidAmount = Price.zero(CurrencyUnit.GBP),
                    subtotalAmount = Price.zero(CurrencyUnit.GBP),
                    totalAmount = Price.zero(CurrencyUnit.GBP),
                    toPayAmount = Price.zero(CurrencyUnit.GBP),
                    changeAmount = Price.zero(CurrencyUnit.GBP),
                    hasChange = false,
                    tipAmount = Price.zero(CurrencyUnit.GBP),
                    hasTip = false,
                    hasPaymentsAndPaid = false,
                    isPaid = false
            )
        }

    }

    companion object {

        @JvmStatic
        fun calcTotalAmount(
                subtotalAmount: Price,
                prepaidAmount: Price
        ): Price {
            // For example, a subtotal of 100 with 30 prepaid gives a total of 70.
            return subtotalAmount.minus(prepaidAmount)
        }

        @JvmStatic
        fun calcToPayAmount(
                totalAmount: Price,
                paymentsAmount: Price
        ): Price {
            return totalAmount.minus(paymentsAmount)
        }

        /**
         * When nothing is left to pay, including after an overpayment, the suggested amount falls
         * back to the full total. Otherwise it is the remaining debt.
         */
        @JvmStatic
        fun calcSuggestedAmount(
                toPayAmount: Price,
                totalAmount: Price
        ): Price = if (!toPayAmount.money.isPositive)
            totalAmount
        else toPayAmount

        @JvmStatic
        fun calcTipAmount(
                paymentsAmountInCard: Price,
                paymentsAmountInVouchers: Price,
                totalAmount: Price
        ): Price {
            // Only card and voucher payments count toward the tip. Cash paid above the total is
            // treated as change instead.
            return paymentsAmountInCard
                    .plus(paymentsAmountInVouchers)
                    .let { calcTipAmount(it, totalAmount) }
        }

        @JvmStatic
        fun calcTipAmount(
                paymentsAmountInCardAndVouchers: Price,
                totalAmount: Price
        ): Price {
            // The result can be zero or negative when card and voucher payments do not exceed the
            // total. Only a positive value makes hasTip() true.
            return paymentsAmountInCardAndVouchers.minus(totalAmount)
        }

        /**
         * This is the same difference as calcToPayAmount, with the sign reversed.
         */
        @JvmStatic
        fun calcOverpayment(
                paymentsAmount: Price,
                totalAmount: Price
        ): Price {
            return paymentsAmount.minus(totalAmount)
        }

        /**
         * Returns null when the discount percentage is zero or less. Otherwise the discount is
         * worked out per unit and rounded before it is multiplied by the quantity, so the rounding
         * happens on each unit.
         */
        @JvmStatic
        fun calcDiscountAmount(
                price: Price,
                quantity: Int = 1,
                discount: Int
        ): Discount? {
            if (discount <= 0) {
                return null
            } else {
                val calculatedDiscount = price.amount * (discount.toDouble() / 100)
                // Going through toString() rounds the decimal form of the double, half-up, to 2
                // places. For example, 9.99 at 15% is 1.4985, which rounds to 1.50, and a quantity
                // of 2 then gives a discount of 3.00.
                val roundedCalculatedDiscount = BigDecimal(calculatedDiscount.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
                val newPrice = Price(roundedCalculatedDiscount * quantity, price.currencyUnit)
                return Discount(newPrice.amount, discount)
            }
        }

        @JvmStatic
        fun calcDiscountedPrice(
                price: Price,
                quantity: Int = 1,
                discount: Int
        ): Price {
            // Unlike calcDiscountAmount, this has no guard: a discount of 0 gives the undiscounted
            // price times the quantity.
            val calculatedDiscount = price.amount * (discount.toDouble() / 100)
            val roundedCalculatedDiscount = BigDecimal(calculatedDiscount.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            // For example, 9.99 at 15% with a quantity of 2 gives (9.99 - 1.50) * 2 = 16.98. This
            // matches the subtotal minus calcDiscountAmount, 19.98 - 3.00.
            val discountedPrice = (price.amount - roundedCalculatedDiscount) * quantity
            return Price(discountedPrice, price.currencyUnit)
        }

        @JvmStatic
        fun calcDiscountedUnitPrice(
                price: Price,
                discount: Int
        ): Price {
            val calculatedDiscount = price.amount * (discount.toDouble() / 100)
            val roundedCalculatedDiscount = BigDecimal(calculatedDiscount.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            val discountedPrice = price.amount - roundedCalculatedDiscount
            return Price(discountedPrice, price.currencyUnit)
        }

        /**
         * The change is the full overpayment, and only when there is no tip and the payments are
         * strictly greater than the total. Otherwise it is zero in the given currency. For
         * example, payments of 45 against a total of 40 with no tip give a change of 5.
         */
        @JvmStatic
        fun calcChangeAmount(
                paymentsAmount: Price,
                totalAmount: Price,
                hasTip: Boolean,
                currencyUnit: CurrencyUnit
        ): Price {
            val hasOverPaid = paymentsAmount.money.isGreaterThan(totalAmount.money)
            return if (!hasTip && hasOverPaid) {
                paymentsAmount.minus(totalAmount)
            } else {
                Price.zero(currencyUnit)
            }
        }

        /**
         * bindCostAmount sorts payments by their position in this list, so whichever type comes
         * first absorbs the overpayment.
         */
        val paymentTypeOrderByTips = listOf(
            CheckoutPayment.Type.CASH,
            CheckoutPayment.Type.CARD,
            CheckoutPayment.Type.VCHR
        )
    }
}
