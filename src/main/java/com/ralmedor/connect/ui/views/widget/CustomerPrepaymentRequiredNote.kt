/*
 * Builds a row with a checkbox at the start and a column holding a prepayment title and
 * description. Checkbox changes go to a host-assigned callback. The host reads and sets the
 * checkbox state through the methods below. The description view is kept so that its text can be
 * written again later.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import lib.com.ralmedor.connect.R
import org.jetbrains.anko.checkBox
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class CustomerPrepaymentRequiredNote @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    var actionCheckboxValueChange: ((Boolean) -> Unit)? = null
    /**
     * Kept as a field, unlike the title, so that setFullDescription can write to it after
     * construction.
     */
    private lateinit var viewDescription: TextView
    private lateinit var viewSendMassEmails: CheckBox

    init {
        linearLayout {

            viewSendMassEmails = checkBox {
                // Fires for both user taps and setChecked calls, because the listener is attached
                // to the checkbox itself.
                setOnCheckedChangeListener { compoundButton, isChecked -> actionCheckboxValueChange?.invoke(isChecked) }
            }

            verticalLayout {

                val titleText = context.getString(R.string.customer_filler_prepayment_required_title)

                textView(titleText) {
                    textSize = 18f
                    textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dip(4)
                }

                val contentText = context.getString(R.string.customer_filler_prepayment_required_description)
                viewDescription = textView(contentText) {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray50)
                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dip(4)
                }

            }.lparams(width = wrapContent, height = wrapContent) {
                marginStart = dip(MARGIN_START_INPUT)
            }
        }
    }

    fun isChecked(): Boolean = viewSendMassEmails.isChecked

    fun setChecked(isChecked: Boolean) {
        viewSendMassEmails.isChecked = isChecked
    }

    /**
     * Toggles only clickability, so a non-editable checkbox looks unchanged and can still be
     * changed from code.
     */
    fun setEditable(isEditable: Boolean) {
        viewSendMassEmails.isClickable = isEditable
    }

    /**
     * Writes the same resource string that init placed in the view, bringing the description back
     * to its initial text.
     */
    fun setFullDescription() {
        viewDescription.text = context.getString(R.string.customer_filler_prepayment_required_description)
    }

    companion object {
        /**
         * A value in dp, converted to pixels with dip() when the margin is applied.
         */
        const val MARGIN_START_INPUT = 28
    }

}
