/*
 * Flattens checkout voucher payments into plain records of amount, code and issuer, either singly
 * or as a list in the same order.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment

class RedeemedVoucherItem(
        val amount: Double? = null,
        val voucherCode: String? = null,
        val voucherIssuer: String? = null
) {
    companion object {
        /**
         * The amount is taken from the voucher payment's price amount, and nothing else from the
         * payment is carried over.
         */
        @JvmStatic
        fun from(voucherPaymentItem: CheckoutPayment.Voucher): RedeemedVoucherItem =
                RedeemedVoucherItem(
                        amount = voucherPaymentItem.price.amount,
                        voucherIssuer = voucherPaymentItem.voucherIssuer,
                        voucherCode = voucherPaymentItem.voucherCode
                )

        @JvmStatic
        fun from(purchasableItems: List<CheckoutPayment.Voucher>): List<RedeemedVoucherItem> = purchasableItems.map {
            from(it)
        }
    }
}
