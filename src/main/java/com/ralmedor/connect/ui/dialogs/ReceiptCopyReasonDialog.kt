/*
 * Builds a dialog that asks for a free-text reason for a receipt copy and passes that reason to a
 * callback. The companion create inflates the layout, hooks up validation that keeps the submit
 * button disabled while the input is empty or only whitespace, and then passes the views to the
 * constructor. The constructor's init block attaches the submit and close actions. Auto-dismiss is
 * turned off, so each button closes the dialog itself.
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.StackingBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.enable
import com.ralmedor.connect.ui.util.setBackgroundResourceRipple
import org.jetbrains.anko.textColor

/**
 * create supplies views taken from the builder's own custom view; views from anywhere else would
 * get listeners on buttons that this dialog never shows.
 */
class ReceiptCopyReasonDialog(builder: MaterialDialog.Builder, viewButtonClose: Button, viewButtonIssueRefund: Button, viewInputNotes: EditText, actionSubmitReason: (reason: String) -> Unit) : MaterialDialog(builder) {
    companion object {
        @JvmStatic
        fun create(context: Context, actionSubmitReason: (reason: String) -> Unit): ReceiptCopyReasonDialog {
            val viewContent = LayoutInflater.from(context).inflate(R.layout.receipt_copy_reason_dialog, null, false) as ViewGroup
            val viewInputNotes = viewContent.findViewById<EditText>(R.id.refund_dialog_input)
            val viewInputContainer = viewContent.findViewById<TextInputLayout>(R.id.refund_dialog_container_input)
            val viewButtonIssueRefund = viewContent.findViewById<Button>(R.id.refund_dialog_button_open_drawer)
            val viewButtonClose = viewContent.findViewById<Button>(R.id.refund_dialog_button_close)
            viewButtonClose.setBackgroundResourceRipple()

            fun onViewClick(view: View) {
                // Placeholder; the dialog sets the real close action once it is created.
            }

            viewButtonClose.setOnClickListener(::onViewClick)

            // Sets the starting state because the watcher below fires only when the text changes;
            // an empty or whitespace-only field, such as three spaces, shows the error and
            // disables submit.
            if (viewInputNotes.text.isNullOrEmpty() || viewInputNotes.text.isBlank()) {
                viewInputContainer.error = context.getString(lib.com.ralmedor.connect.R.string.refund_reason_dialog_error)
                viewButtonIssueRefund.disable()
                viewButtonIssueRefund.textColor = context.resources.getColor(2131099817)
            }

            viewInputNotes.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Runs on every edit: "  " counts as blank and disables submit, while " a"
                    // enables it and clears the error text.
                    if (charSequence.length == 0 || charSequence.isBlank()) {
                        viewInputContainer.error = context.getString(lib.com.ralmedor.connect.R.string.refund_reason_dialog_error)
                        viewButtonIssueRefund.disable()
                        viewButtonIssueRefund.textColor = context.resources.getColor(2131099817)
                    } else {
                        viewInputContainer.error = ""
                        viewButtonIssueRefund.enable()
                        viewButtonIssueRefund.textColor = context.resources.getColor(2131099684)
                    }
                }

            })


            // With autoDismiss(false), action buttons do not close the dialog by themselves, so
            // the custom buttons call dismiss in init.
            val builder = MaterialDialog.Builder(context).customView(viewContent, true).title(lib.com.ralmedor.connect.R.string.receipt_copy_header_message).stackingBehavior(StackingBehavior.ALWAYS).autoDismiss(false)
            return ReceiptCopyReasonDialog(builder, viewButtonClose, viewButtonIssueRefund, viewInputNotes, actionSubmitReason)
        }
    }


    init {
        viewButtonIssueRefund.setOnClickListener {
            // Passes the raw text without trimming, so leading or trailing spaces reach the
            // callback; this button is enabled only once the text is non-blank.
            actionSubmitReason(viewInputNotes.text.toString())
            dismiss()
        }
        viewButtonClose.setOnClickListener { dismiss() }
        initDialogWindow()
    }

}
