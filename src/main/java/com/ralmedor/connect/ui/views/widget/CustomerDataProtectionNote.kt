/*
 * Builds a consent row with a checkbox at the start and, beside it, a column holding a title, a
 * description and a tappable "more info" line. Taps on the checkbox and on the link are passed out
 * through two nullable callbacks that the host assigns. The host reads and sets the checkbox state
 * through the methods below.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralmedor.connect.util.SpannableFormatter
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

class CustomerDataProtectionNote @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the link_gdpr string when the "more info" text is tapped; while null, the tap does
     * nothing, because the elvis falls back to Unit.
     */
    var actionOpenUrl: ((String) -> Unit)? = null
    /**
     * Fires on every change of checked state, including changes made through setChecked, because
     * the listener is attached to the checkbox itself.
     */
    var actionCheckboxValueChange: ((Boolean) -> Unit)? = null
    /**
     * Assigned inside init, so it is set before any public method can be called.
     */
    private lateinit var viewSendMassEmails: CheckBox

    init {
        linearLayout {

            viewSendMassEmails = checkBox {
                setOnCheckedChangeListener { compoundButton, isChecked -> actionCheckboxValueChange?.invoke(isChecked) }
            }

            verticalLayout {

                val titleText = context.getString(R.string.customer_filler_gdpr_title)

                textView(titleText) {
                    textSize = 18f
                    textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray30)
                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dip(4)
                }

                val contentText = context.getString(R.string.customer_filler_gdpr_description)
                textView(contentText) {
                    textSize = 14f
                    textColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.gray50)
                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dip(4)
                }

                textView {
                    // Clickable spans respond to taps only when the TextView has a
                    // LinkMovementMethod; without it the link would be drawn but would not react.
                    movementMethod = LinkMovementMethod.getInstance()

                    val moreInfoText = context.getString(R.string.customer_filler_gdpr_more)
                    // The whole string is the only target, and it is paired with the only click
                    // handler, so the entire line acts as one green, underlined link.
                    text = SpannableFormatter.linkify(
                            content = SpannableString(moreInfoText),
                            targetString = listOf(moreInfoText),
                            targetColor = ContextCompat.getColor(context, com.zenrito.utils.R.color.base_green),
                            targetUnderline = true,
                            targetOnClick = listOf({ actionOpenUrl?.invoke(context.getString(R.string.link_gdpr)) ?: Unit })
                    )
                }
            }.lparams(width = wrapContent, height = wrapContent) {
                // Moves the text column away from the checkbox by MARGIN_START_INPUT, converted
                // from dp to pixels, for example 28 dp becomes 56 px at a density of 2.
                marginStart = dip(MARGIN_START_INPUT)
            }
        }
    }

    fun isChecked(): Boolean = viewSendMassEmails.isChecked

    fun setChecked(isChecked: Boolean) {
        viewSendMassEmails.isChecked = isChecked
    }

    /**
     * Changes only whether the checkbox is clickable, not whether it is enabled, so it looks the
     * same; setChecked still works and still fires the callback.
     */
    fun setEditable(isEditable: Boolean) {
        viewSendMassEmails.isClickable = isEditable
    }

    companion object {
        const val MARGIN_START_INPUT = 28
    }

}
