/*
 * Supplies every label and title that the receipt renderers need by reading Android string
 * resources through the held context. It implements both the widget's string-resource interface
 * and the summary-data renderer's nested one. Each method is a single context.getString lookup
 * with no caching. The text therefore follows the context's current locale configuration each time
 * it is called.
 */
package com.ralmedor.connect.ui.screens.receipt

import android.content.Context
import lib.com.ralmedor.connect.R

/**
 * The context is kept for the object's lifetime so that every call can resolve its string at that
 * moment.
 */
class TransactionSummaryStringResource(private val context: Context)
    : TransactionSummaryWidget.StringResource, TransactionSummaryRendererTransactionSummaryData.StringResource {
    override fun labelCash(): String {
        return context.getString(R.string.transaction_summary_cash)
    }

    override fun labelCashDeposit(): String {
        return context.getString(R.string.transaction_summary_cash_deposit)
    }

    override fun labelCashReceipt(): String {
        return context.getString(R.string.transaction_summary_cash_receipt)
    }

    override fun labelCashWithdrawal(): String {
        return context.getString(R.string.transaction_summary_cash_withdrawal)
    }

    override fun labelChange(): String {
        return context.getString(R.string.transaction_summary_change)
    }

    /**
     * The key name differs from the method name here, so match them by key when editing resources.
     */
    override fun labelPrepaidViaZenrito(): String {
        return context.getString(R.string.receipt_prepaid_via_zenrito)
    }

    override fun labelProductsTotal(): String {
        return context.getString(R.string.transaction_summary_products_total)
    }

    /**
     * This reads a checkout resource rather than a transaction_summary one, so renaming checkout
     * strings also affects receipts.
     */
    override fun labelRedeemedVouchersTotal(): String {
        return context.getString(R.string.checkout_redeemed_salon_vouchers)
    }

    override fun labelSaleReceipt(): String {
        return context.getString(R.string.transaction_summary_sale_receipt)
    }

    override fun labelServicesTotal(): String {
        return context.getString(R.string.transaction_summary_services_total)
    }

    override fun labelTip(): String {
        return context.getString(R.string.transaction_summary_tip)
    }

    override fun labelTipDeposit(): String {
        return context.getString(R.string.transaction_summary_tip_deposit)
    }

    override fun labelTipWithdrawal(): String {
        return context.getString(R.string.transaction_summary_tip_withdrawal)
    }

    /**
     * The total line reads the total-paid string.
     */
    override fun labelTotal(): String {
        return context.getString(R.string.transaction_summary_total_paid)
    }

    override fun labelVouchersTotal(): String {
        return context.getString(R.string.transaction_summary_vouchers_total)
    }

    /**
     * These three titles serve the summary-data renderer, while the label methods above serve the
     * widget interface.
     */
    override fun titleDeposit(): String {
        return context.getString(R.string.transaction_summary_item_deposit)
    }

    override fun titleReceipt(): String {
        return context.getString(R.string.transaction_summary_item_receipt)
    }

    override fun titleWithdrawal(): String {
        return context.getString(R.string.transaction_summary_item_withdrawal)
    }

}
