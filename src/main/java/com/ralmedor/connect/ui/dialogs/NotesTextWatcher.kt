/*
 * Re-validates the refund notes on every edit and keeps the issue-refund button in step with them.
 * Empty or whitespace-only text shows the empty-notes error, disables the button and greys it
 * (n100). Any other text clears the error, enables the button and sets colour n500.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.ui.util.disable
import com.ralmedor.connect.ui.util.enable
import lib.com.ralmedor.connect.R
import org.jetbrains.anko.textColor

/**
 * Shows an error and disables the refund button while the notes are empty.
 */
class NotesTextWatcher(private val inputLayout: TextInputLayout, private val context: Context, private val button: Button) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * For example, "  " counts as blank and disables the button, while " a" enables it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty() || s.isBlank()) {
            inputLayout.error = context.getString(R.string.receipt_refund_dialog_empty_notes_error)
            button.disable()
            button.textColor = ContextCompat.getColor(context, R.color.n100)
        } else {
            inputLayout.error = ""
            button.enable()
            button.textColor = ContextCompat.getColor(context, R.color.n500)
        }
    }

}
