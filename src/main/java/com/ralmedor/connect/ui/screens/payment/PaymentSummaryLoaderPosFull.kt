/*
 * Full POS printing: builds the list of receipt URIs for a checkout and passes it to
 * ReceiptLoader, deciding whether the cash drawer opens after printing. The attach and detach
 * hooks do nothing.
 */
package com.ralmedor.connect.ui.screens.payment

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.receipt.ReceiptLoader
import timber.log.Timber

class PaymentSummaryLoaderPosFull(val receiptLoader: ReceiptLoader) : PaymentSummaryLoader {

    override fun printReceipt(
            checkoutCalcOutput: CheckoutPaymentsCalculator.Output,
            checkoutReceiptUri: String?,
            tipWithdrawalReceiptUri: String?,
            ignoreOpenDrawerAfterPrint: Boolean,
            actionSuccess: (() -> Unit)?,
    ) {

        // Without a checkout receipt nothing prints, even when a tip withdrawal receipt exists.
        if (checkoutReceiptUri == null) {
            Timber.d("Ignoring receipt printing as there is no receiptUri")
            return
        }

        // need to open drawer if giving back either tips or cash
        val openDrawerAfterPrint =
                if (ignoreOpenDrawerAfterPrint) {
                    false
                } else {
                    // For example, no tip receipt but a positive cash payment opens the drawer,
                    // while zero cash and no tip receipt keep it shut.
                    tipWithdrawalReceiptUri != null ||
                            checkoutCalcOutput.paymentsDetails.paymentsAmountInCash.money.isPositive
                }
        // The checkout receipt always comes first and the tip withdrawal receipt second.
        val receiptUris = mutableListOf(checkoutReceiptUri)
        if (tipWithdrawalReceiptUri != null) receiptUris.add(tipWithdrawalReceiptUri)

        receiptLoader.printOptionalReceiptUris(
                receiptUris,
                openDrawerAfterPrint,
                actionSuccess,
                null)
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
