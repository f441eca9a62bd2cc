/*
 * Contract for POS-specific receipt printing, plus attach and detach hooks that implementations
 * may use.
 */
package com.ralmedor.connect.ui.screens.payment

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

/** Receipt printing delegate for Lite & Full POS. */
interface PaymentSummaryLoader {
    /**
     * actionSuccess defaults to null, so callers may leave out a success callback.
     */
    fun printReceipt(
            checkoutCalcOutput: CheckoutPaymentsCalculator.Output,
            checkoutReceiptUri: String?,
            tipWithdrawalReceiptUri: String?,
            ignoreOpenDrawerAfterPrint: Boolean,
            actionSuccess: (() -> Unit)? = null)

    fun onAttach()

    fun onDetach()
}
