/*
 * Shows one checkout item's name as plain text and in an editable field, and reports each edit of
 * that field to the callback given to setValue. Each setValue call replaces the field's text
 * watcher, so only the latest callback receives later edits.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.ralmedor.connect.R

@StabilityInferred(parameters = 1)
class CheckoutItemEditNameLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Shared no-op callback, used as the default when the caller ignores name edits.
     */
    private class DefaultItemNameUpdate : (String) -> Unit {
        override fun invoke(string: String) {

        }

        companion object {
            val DEFAULT = DefaultItemNameUpdate()
        }
    }

    /**
     * The watcher of the last setValue, removed before the next one so an earlier item's callback
     * gets no later text.
     */
    private var nameWatcher: TextWatcher? = null

    fun setValue(
        itemName: String?,
        itemUpdate: (String) -> Unit = DefaultItemNameUpdate.DEFAULT
    ) {
        findViewById<TextView>(R.id.item_name)?.text = itemName
        // If the editable field is absent, the safe call skips it, and setValue only updates the
        // plain text view.
        findViewById<EditText>(R.id.item_editable_name)?.let {
            with(it) {
                // The old watcher is removed before setText and the new one is added after it.
                // This way, filling in the name calls neither the old nor the new itemUpdate.
                removeTextChangedListener(nameWatcher)
                setText(itemName)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int, count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int, before: Int,
                        count: Int
                    ) {
                        itemUpdate(charSequence.toString())
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                }.also { watcher -> nameWatcher = watcher })
            }
        }
    }
}
