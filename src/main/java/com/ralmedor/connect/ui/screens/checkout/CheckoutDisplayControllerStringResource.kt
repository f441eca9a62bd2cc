/*
 * Supplies the checkout renderer's titles for total paid with tip, amount to pay and change due.
 * Each is read from Android string resources on every call.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.content.Context
import lib.com.ralmedor.connect.R

class CheckoutDisplayControllerStringResource(
        private val context: Context
) : CheckoutRenderer.StringResource {
    override fun titleTotalPaidWithTip(): String = context.getString(R.string.checkout_total_paid_price)

    override fun titleTotalToPay(): String = context.getString(R.string.checkout_to_pay)

    override fun titleTotalChange(): String = context.getString(R.string.checkout_change_due)
}
