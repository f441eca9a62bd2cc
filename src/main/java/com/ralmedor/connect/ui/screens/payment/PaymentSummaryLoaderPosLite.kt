/*
 * Lite POS implementation in which every method does nothing, so receipt printing is silently
 * skipped and actionSuccess is never invoked.
 */
package com.ralmedor.connect.ui.screens.payment

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

class PaymentSummaryLoaderPosLite() : PaymentSummaryLoader {
    override fun onAttach() {}

    override fun onDetach() {}

    override fun printReceipt(
            checkoutCalcOutput: CheckoutPaymentsCalculator.Output,
            checkoutReceiptUri: String?,
            tipWithdrawalReceiptUri: String?,
            ignoreOpenDrawerAfterPrint: Boolean,
            actionSuccess: (() -> Unit)?,
    ) {}
}
