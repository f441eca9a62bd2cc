/*
 * Android implementation that turns checkout payments into display text through the context's
 * string resources.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.content.Context
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPaymentUtils

class CheckoutPaymentStringResourceAndroid(
    val context: Context
) : CheckoutPayment.CheckoutPaymentStringResource {

    /**
     * Picks the title by payment type: a resource string for cash, the card's cardType for cards,
     * and CheckoutPaymentUtils for vouchers. The casts assume the type matches the subclass; a
     * mismatch throws ClassCastException.
     */
    override fun getTitle(payment: CheckoutPayment): String =
        when (payment.type) {
            CheckoutPayment.Type.CASH -> context.getString(lib.com.ralmedor.connect.R.string.cash)
            CheckoutPayment.Type.CARD -> (payment as CheckoutPayment.Card).cardType
            CheckoutPayment.Type.VCHR -> CheckoutPaymentUtils.title(payment as CheckoutPayment.Voucher)
        }

    /**
     * Joins the payment title and the tip label, formatted with tipAmount, with a single space.
     */
    override fun getTitleWithTipIncluded(payment: CheckoutPayment, tipAmount: String): String =
        "${getTitle(payment)} ${context.getString(lib.com.ralmedor.connect.R.string.receipt_include_tip_label, tipAmount)}"

    override fun getPrepaidWithZenritoLabel(): String = context.getString(lib.com.ralmedor.connect.R.string.receipt_prepaid_via_zenrito)
}
