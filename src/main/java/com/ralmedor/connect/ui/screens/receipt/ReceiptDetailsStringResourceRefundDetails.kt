/*
 * Supplies the receipt labels for the refund details view by reading Android string resources from
 * the given Context, filling in ids, dates, names or formatted amounts where a method takes
 * arguments. Its title and subtitle use refund-specific strings. The other labels read the same
 * resource ids as the transaction-details implementation, except that the generic title is empty.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.StringResource
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import lib.com.ralmedor.connect.R

class ReceiptDetailsStringResourceRefundDetails(
    private val context: Context
) : StringResource {
    override fun labelCash(): String = context.getString(R.string.cash)

    override fun labelChange(): String = context.getString(R.string.checkout_change)

    override fun labelTipWithdrawal(): String = context.getString(R.string.receipt_tip_withdrawal)

    /**
     * The tip amount is formatted with its currency in front, using the Price's own currency unit,
     * and the result is placed into the include-tip string.
     */
    override fun labelIncludeTipForAmount(priceFormatter: PriceFormatter, amount: Price): String {
        return context.getString(R.string.receipt_include_tip_label,
            priceFormatter.formatWithCurrencyInFront(amount, false, amount.currencyUnit))
    }

    override fun labelSubtitle(checkoutDate: String, employeeName: String): String =
        context.getString(R.string.refund_details_subtitle, checkoutDate, employeeName)

    override fun labelPrepaidViaZenrito(): String = context.getString(R.string.receipt_prepaid_via_zenrito)

    override fun labelTitle(transactionId: String): String =
        context.getString(R.string.refund_details_title, transactionId)

    override fun labelCashDeposit(): String = context.getString(R.string.receipt_cash_deposit)

    override fun labelCashWithdrawal(): String = context.getString(R.string.receipt_cash_withdrawal)

    override fun labelTotal(): String = context.getString(R.string.total)

    override fun labelTipDeposit(): String = context.getString(R.string.receipt_tip_deposit)

    /**
     * The renderer uses this title only for receipts without a positive transaction id, so those
     * receipts get no title text in the refund view.
     */
    override fun labelGenericTitle(): String = ""
}
