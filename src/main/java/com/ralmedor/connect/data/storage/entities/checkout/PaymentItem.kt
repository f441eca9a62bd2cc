/*
 * Models checkout payments as PaymentItem variants, each with an amount, a cost amount and a fixed
 * payment type. The companion factory turns a CheckoutPayment into the matching variant by its
 * runtime subtype, so callers see cash, card and voucher payments through one interface.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment

interface PaymentItem {

    enum class Type {
        CASH, CARD, VCHR, VOUCHER
    }

    /**
     * costAmount defaults to amount, so a cash item built with one argument has equal amount and
     * cost.
     */
    data class CashPaymentItem(override val amount: Double, override val costAmount: Double = amount) : PaymentItem {
        override val paymentType: Type
            get() = Type.CASH
    }

    data class CardPaymentItem(override val amount: Double, override val costAmount: Double, private val cardType: String) : PaymentItem {
        override val paymentType: Type
            get() = Type.CARD

        fun title(): String = cardType
    }

    data class VoucherPaymentItem(override val amount: Double,
                                  override val costAmount: Double,
                                  val voucherIssuer: String,
                                  private val voucherCode: String?) : PaymentItem {
        override val paymentType: Type
            get() = Type.VCHR

        fun title(): String {
            // Example: issuer "Gift" with code "123" gives "Gift(123)"; a null or empty code gives
            // just "Gift".
            val code = if (voucherCode.isNullOrEmpty()) "" else "($voucherCode)"
            return "$voucherIssuer$code"
        }
    }

    val amount: Double

    val costAmount: Double

    val paymentType: Type

    companion object {

        fun from(checkoutPayment: CheckoutPayment): PaymentItem {
            return when (checkoutPayment) {
                is CheckoutPayment.Cash -> CashPaymentItem(checkoutPayment.price.amount, checkoutPayment.costPrice.amount)
                is CheckoutPayment.Card -> CardPaymentItem(checkoutPayment.price.amount, checkoutPayment.costPrice.amount, checkoutPayment.cardType)
                is CheckoutPayment.Voucher -> with(checkoutPayment) { VoucherPaymentItem(price.amount, costPrice.amount, voucherIssuer, voucherCode) }
                else -> throw IllegalStateException("Invalid payment type ${checkoutPayment.type}")
            }
        }
    }
}
