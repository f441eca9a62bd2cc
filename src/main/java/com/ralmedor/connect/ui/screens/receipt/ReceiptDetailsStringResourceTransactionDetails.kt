/*
 * Supplies the receipt labels for the transaction details view by reading Android string resources
 * from the given Context, filling in ids, dates, names or formatted amounts where a method takes
 * arguments. It differs from the refund-details implementation only in its title, subtitle and
 * generic-title strings. Whichever implementation is handed to the renderer decides the wording of
 * the whole screen.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.screens.receipt.ReceiptDetailsRenderer.StringResource
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import lib.com.ralmedor.connect.R

class ReceiptDetailsStringResourceTransactionDetails(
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

    /**
     * The checkout date arrives already formatted by the renderer and is inserted together with
     * the employee name.
     */
    override fun labelSubtitle(checkoutDate: String, employeeName: String): String =
        context.getString(R.string.receipt_checkout_details, checkoutDate, employeeName)

    override fun labelPrepaidViaZenrito(): String = context.getString(R.string.receipt_prepaid_via_zenrito)

    /**
     * This title is used for receipts with a positive transaction id and receives the display id,
     * which may be empty.
     */
    override fun labelTitle(transactionId: String): String =
        context.getString(R.string.receipt_transaction, transactionId)

    override fun labelCashDeposit(): String = context.getString(R.string.receipt_cash_deposit)

    override fun labelCashWithdrawal(): String = context.getString(R.string.receipt_cash_withdrawal)

    override fun labelTotal(): String = context.getString(R.string.total)

    override fun labelTipDeposit(): String = context.getString(R.string.receipt_tip_deposit)

    /**
     * Unlike the refund variant, receipts without a positive transaction id still get a fixed
     * transaction label as their title.
     */
    override fun labelGenericTitle(): String = context.getString(R.string.receipt_transaction_label)
}
