/*
 * Renders a deposit or withdrawal summary as a two-item receipt: an upper-cased receipt header
 * dated with the summary's receipt date, then one line carrying the amount. The nested interface
 * supplies the titles, and the summary type picks which one is used.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.ui.screens.summary.TransactionSummaryData
import com.ralmedor.connect.ui.screens.summary.TransactionSummaryType
import java.util.Locale

class TransactionSummaryRendererTransactionSummaryData(private val stringResource: StringResource) :
    TransactionSummaryRenderer<TransactionSummaryData> {
    interface StringResource {
        fun titleDeposit(): String
        fun titleReceipt(): String
        fun titleWithdrawal(): String
    }

    override fun generate(input: TransactionSummaryData): List<TransactionSummaryRenderItem> {
        val items = mutableListOf<TransactionSummaryRenderItem>()
        items += TransactionSummaryRenderItemHeader(stringResource.titleReceipt().toUpperCase(Locale.ROOT), input.receiptDate)

        // UNKNOWN gets an empty title, but the amount line is still added.
        val title = when(input.summaryType) {
            TransactionSummaryType.WITHDRAWAL -> stringResource.titleWithdrawal()
            TransactionSummaryType.DEPOSIT -> stringResource.titleDeposit()
            TransactionSummaryType.UNKNOWN -> ""
        }
        items += TransactionSummaryRenderItemRegular(title, input.receiptAmount)
        return items
    }
}
