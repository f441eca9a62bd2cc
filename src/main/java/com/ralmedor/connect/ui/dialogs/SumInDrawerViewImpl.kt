/*
 * Implements the checker's view for the refund dialog. Progress calls show or hide the wheel, and
 * the amount-in-drawer calls do nothing. When cash is short, it swaps the notes and both buttons
 * for an error text.
 */
package com.ralmedor.connect.ui.dialogs

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pnikosis.materialishprogress.ProgressWheel
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.SumInDrawerChecker
import lib.com.ralmedor.connect.R

class SumInDrawerViewImpl(private val viewProgress: ProgressWheel, private val viewTextError: TextView, private val dialog: IssueRefundDialogPosFull,
                          private val formatter: PriceFormatter, private val viewContainerNotes: ViewGroup,
                          private val viewButtonIssueRefund: Button, private val viewButtonOpenDrawer: Button) : SumInDrawerChecker.View {

    override fun hideAmountInDrawer() {
        // no op, not displayed
    }


    override fun hideProgress() {
        viewProgress.gone()
    }

    override fun showAmountInDrawer(amount: Price) {
        // no op, not displayed
    }

    /**
     * Only cashInDrawer is formatted into the message; amountNeededInDrawer is not shown. Once the
     * buttons are hidden, the refund cannot be issued from this dialog, and nothing here makes
     * them visible again.
     */
    override fun showNotEnoughAmountNotice(amountNeededInDrawer: Price, cashInDrawer: Price) {
        viewTextError.text = dialog.context.getString(R.string.receipt_refund_dialog_error, formatter.formatWithCurrencyInFront(cashInDrawer, false))
        viewContainerNotes.gone()
        viewButtonIssueRefund.gone()
        viewButtonOpenDrawer.gone()
        viewTextError.visible()
    }

    override fun showProgress() {
        viewProgress.visible()
    }

}
