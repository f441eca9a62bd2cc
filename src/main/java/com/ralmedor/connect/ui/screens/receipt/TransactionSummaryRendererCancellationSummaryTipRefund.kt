/*
 * Turns an optional tip refund from a cancellation summary into summary rows. It produces an
 * uppercase cash deposit header with no date, followed by a tip deposit row whose price uses the
 * currency given to the constructor.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import java.util.Locale
import org.joda.money.CurrencyUnit

internal class TransactionSummaryRendererCancellationSummaryTipRefund(
    private val stringResource: TransactionSummaryWidget.StringResource,
    private val currencyUnit: CurrencyUnit
) :
    TransactionSummaryRenderer<CancellationSummary.TipRefund?> {

    override fun generate(input: CancellationSummary.TipRefund?): List<TransactionSummaryRenderItem> {
        // A null tip refund yields no rows at all, rather than a header with nothing under it.
        if (input == null) {
            return emptyList()
        }

        // Locale.ROOT keeps the uppercased header the same on every device locale; for example, a
        // Turkish locale would otherwise change how "i" is uppercased.
        return listOf(
            TransactionSummaryRenderItemHeader(
                stringResource
                    .labelCashDeposit()
                    .uppercase(Locale.ROOT),
                null
            ),
            TransactionSummaryRenderItemRegular(
                stringResource.labelTipDeposit(),
                Price(input.amount, currencyUnit)
            )
        )
    }
}
