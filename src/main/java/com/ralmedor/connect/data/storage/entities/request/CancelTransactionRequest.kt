/*
 * Builds the request that cancels a checkout transaction by turning each payment on a receipt into
 * a refund entry. The from method copies the receipt's checkout id and passes the receipt to
 * refundsFrom. refundsFrom maps each payment, in order, to a RefundCard for a card payment or to a
 * RefundPayment for a cash or voucher payment, and any other kind of payment throws. Both refund
 * classes implement the empty Refund interface, so they can share one list.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.response.TssOperationId

import kotlin.jvm.JvmStatic

data class CancelTransactionRequest(
    val checkoutId: Long,
    val employeeId: Long,
    val notes: String,
    val refunds: List<Refund>,
    val operationId: TssOperationId?
) {

    interface Refund

    companion object {

        @JvmStatic
        fun from(
            receipt: Receipt,
            employeeId: Long,
            notes: String,
            operationId: TssOperationId?
        ): CancelTransactionRequest {
            // There is one refund per payment, in the receipt's payment order, and an empty
            // payment list gives an empty refund list.
            val refunds = refundsFrom(receipt)
            return CancelTransactionRequest(receipt.checkoutId, employeeId, notes,
                refunds, operationId)
        }

        @JvmStatic
        private fun refundsFrom(receipt: Receipt) : List<Refund> {
            // The first card is found before mapping and matched by identity, so the tip is taken
            // off only once even when there are several card payments; this is null when no card
            // was used.
            val firstCard = receipt.payments.firstOrNull { it is CheckoutPayment.Card }
            return receipt.payments.map {
                when (it) {
                    is CheckoutPayment.Card -> {
                        // The receipt's tip is taken off the first card payment's amount only, e.g.
                        // a 50.0 card payment with a 5.0 tip refunds 45.0.
                        RefundCard(
                            it.price.amount - if (it === firstCard) receipt.tipPrice.amount else 0.0,
                            it.type.name,
                            it.cardType
                        )
                    }
                    is CheckoutPayment.Cash -> {
                        // Cash refunds take costPrice, while card and voucher refunds take price.
                        RefundPayment(
                            it.costPrice.amount,
                            it.type.name
                        )
                    }
                    is CheckoutPayment.Voucher -> {
                        RefundPayment(
                            it.price.amount,
                            it.type.name
                        )
                    }
                    else -> {
                        // One unsupported payment stops the whole request, and no partial refund
                        // list is returned.
                        throw IllegalStateException("Payment type is not supported")
                    }
                }
            }
        }
    }

    data class RefundCard(val amount: Double, val paymentType: String, val cardType: String) :
        Refund
    data class RefundPayment(val amount: Double, val paymentType: String) : Refund
}
