/*
 * Builds and wires a refund confirmation dialog for the POS lite flow. create inflates the layout,
 * hides the error text, progress wheel and open-drawer button, fills the payments list from the
 * receipt, and keeps the refund button disabled until the notes field holds non-blank text. It
 * then hands the builder and the views to the constructor. The constructor's init attaches click
 * handlers that dismiss the dialog and, for a refund, pass the notes text to the supplied
 * callback.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.google.android.material.textfield.TextInputLayout
import com.pnikosis.materialishprogress.ProgressWheel
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.ui.screens.checkout.CheckoutPaymentStringResourceAndroid
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.widget.PaymentsListWidget
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import lib.com.ralmedor.connect.R as LibR
import org.jetbrains.anko.textColor

/**
 * Receives views that already sit in the builder's custom view. The constructor only attaches
 * behaviour, so layout content and initial button state come from create.
 */
class IssueRefundDialogPosLite(
    builder         : MaterialDialog.Builder,
    viewButtonIssueRefund   : Button,
    viewButtonClose         : Button,
    viewInputNotes          : EditText,
    actionCancelTransaction : (notes : String) -> Unit ) : MaterialDialog(builder) {

    /**
     * Runs after MaterialDialog(builder) has built the dialog, so "this" is the dialog instance
     * that the listeners dismiss.
     */
    init {
        // issue refund
        viewButtonIssueRefund.setOnClickListener { view ->
            onIssueRefundClick(this, actionCancelTransaction, viewInputNotes, view)
        }

        // close dialog
        viewButtonClose.setOnClickListener { view ->
            onCloseClick(this, view)
        }

        DialogHelper.initDialogWindow(this)
    }

    companion object {

        private fun onIssueRefundClick(
            dialog :IssueRefundDialogPosLite,
            actionCancelTransaction: (notes: String) -> Unit,
            viewInputNotes : EditText,
            view: View) {

            // The EditText keeps its text after dismissal, so the next line still reads the notes
            // as entered.
            dialog.dismiss()
            actionCancelTransaction(viewInputNotes.text.toString())
        }

        private fun onCloseClick(
            dialog : IssueRefundDialogPosLite,
            view: View) {

            dialog.dismiss()
        }

        /**
         * Target of the close-button listener set in create. init later replaces that listener
         * with one that dismisses the dialog, because a View holds only one click listener.
         */
        fun onCloseButtonClick(view: View) {
            // NOOP
        }

        @JvmStatic
        fun create(
            context         : Context,
            receipt         : Receipt,
            actionCancelTransaction : (notes: String) -> Unit ): IssueRefundDialogPosLite {

            val priceFormatter = PriceFormatter()
            // Inflated without a parent. The builder's customView call attaches it later and wraps
            // it in a scroll view because the flag is true.
            val content = LayoutInflater.from(context).inflate(R.layout.dialog_issue_refund, null, false) as ViewGroup
            val viewDialogContentLabel = content.findViewById(R.id.refund_dialog_content_label) as TextView
            val viewPayments = content.findViewById(R.id.refund_dialog_container_payments) as PaymentsListWidget
            // get the refund notes
            val viewInputLayout = content.findViewById(R.id.refund_dialog_container_input) as TextInputLayout
            val viewInputNotes = content.findViewById(R.id.refund_dialog_input) as EditText
            // open the cash drawer, hidden for POS lite
            val viewButtonOpenDrawer = content.findViewById(R.id.refund_dialog_button_open_drawer) as Button
            ViewExtensions.setBackgroundResourceRipple(viewButtonOpenDrawer)
            // confirms the refund and triggers the refunding
            val viewButtonIssueRefund = content.findViewById(R.id.refund_dialog_button_issue_refund) as Button
            ViewExtensions.setBackgroundResourceRipple(viewButtonIssueRefund)
            val viewButtonClose = content.findViewById(R.id.refund_dialog_button_close) as Button
            ViewExtensions.setBackgroundResourceRipple(viewButtonClose)
            viewButtonClose.setOnClickListener { view ->
                onCloseButtonClick(view)
            }

            // the refund button stays disabled while no notes have been entered
            if( viewInputNotes.text.isNullOrEmpty() && viewInputNotes.text.isBlank() ) {
                viewInputLayout.error = context.getString(LibR.string.receipt_refund_dialog_empty_notes_error)
                ViewExtensions.disable(viewButtonIssueRefund)
                // The disabled text color is given as a raw color resource id. It pairs with the
                // id used when the button is re-enabled.
                viewButtonIssueRefund.textColor = ContextCompat.getColor(context, 2131099820)
            }
            // enable the refund button once notes have been entered
            viewInputNotes.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                    // `or` evaluates both sides. isBlank alone already covers empty text, so "  "
                    // disables the button and " a" enables it.
                    if (charSequence.isEmpty() or charSequence.isBlank() ) {
                        viewInputLayout.error = context.getString(LibR.string.receipt_refund_dialog_empty_notes_error)
                        ViewExtensions.disable(viewButtonIssueRefund)
                        viewButtonIssueRefund.textColor = ContextCompat.getColor(context, 2131099820)
                    } else {
                        // Assigning an empty string clears the error message shown under the notes
                        // field.
                        viewInputLayout.error = ""
                        ViewExtensions.enable(viewButtonIssueRefund)
                        viewButtonIssueRefund.textColor = ContextCompat.getColor(context, 2131099684)
                    }
                }
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                }
            })

            // autoDismiss(false) leaves dismissal to the click handlers attached in init.
            val dialog =
            MaterialDialog.Builder(context)
                .customView(content, true)
                .title(LibR.string.receipt_refund_dialog_title)
                .stackingBehavior(StackingBehavior.ALWAYS)
                .autoDismiss(false)

            // This variant hides the error text, the progress wheel and the open-drawer button.
            ViewExtensions.gone(content.findViewById<TextView>(R.id.refund_dialog_text_error) )
            ViewExtensions.gone(content.findViewById<ProgressWheel>(R.id.refund_dialog_progress) )
            ViewExtensions.gone(viewButtonOpenDrawer)
            viewDialogContentLabel.text = context.getString(LibR.string.receipt_refund_dialog_content_pos_lite)
            // Fills the payment rows from the receipt's total, payments, tip and pre-paid amount,
            // formatted by a new PriceFormatter.
            viewPayments.initPayments(
                priceFormatter,
                CheckoutPaymentStringResourceAndroid(context),
                receipt.totalPrice,
                receipt.payments,
                receipt.tipPrice,
                receipt.totalAmountPrePaid )

            // The builder itself is passed, not a built dialog. MaterialDialog's constructor
            // builds the dialog from it.
            return IssueRefundDialogPosLite(dialog,viewButtonIssueRefund,viewButtonClose,viewInputNotes,actionCancelTransaction)
        }

    }
}
