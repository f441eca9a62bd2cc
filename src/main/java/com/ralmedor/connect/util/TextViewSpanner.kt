/*
 * Builds the two clickable forms of a long text in a TextView. The collapsed form is the prefix,
 * an ellipsis, a space and a see-more label. The label carries a span that switches to the full
 * text. In both forms, the body text carries clickSpan, which runs textOnClick. LinkMovementMethod
 * is set each time so that the spans receive clicks.
 */
package com.ralmedor.connect.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ralmedor.connect.ui.views.widget.ClickSpanDefault
import com.ralmedor.connect.ui.views.widget.SpannableSeeMore

class TextViewSpanner(private val textView: TextView,
                      private val resource: SeeMoreResource,
                      private val textOnClick: (() -> Unit)? = null)
    : TextViewMinimizer.Spanner {

    /**
     * One span instance is shared by both forms.
     */
    private val clickSpan: ClickSpanDefault = ClickSpanDefault(
            resource.colorRegularText(),
            false,
            textOnClick)


// override -----------------------------------------------------------------------------------------------------------------

    override fun makeTextSpanForMore(fullText: String, subText: String) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        var spannedString = SpannableString("$subText$SEPARATOR ${resource.stringResSeeMore()}")

        // With a 600-character prefix and an 8-character label, the string is 600 + 1 + 1 + 8 =
        // 610 long, so start is 602 and end is 610, covering only the label.
        val start = (spannedString.length) - resource.stringResSeeMore().length
        val end = spannedString.length

        val clickableSpan = SpannableSeeMore(resource.colorSeeMoreText(), { makeTextSpanForLess(fullText, subText) })
        // The end argument reduces to start. The body span covers the prefix, ellipsis and space,
        // but not the label.
        spannedString.setSpan(clickSpan, 0, spannedString.length - (spannedString.length - start), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannedString
    }

    override fun makeTextSpanForLess(fullText: String, subText: String) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The expanded form has no see-more or see-less span, so clicking gives no way back to the
        // collapsed text.
        var spannedString = SpannableString(fullText)
        spannedString.setSpan(clickSpan, 0, spannedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannedString

    }

// class ---------------------------------------------------------------------------------------------------------------------

    companion object {
        /**
         * A single horizontal ellipsis character placed between the prefix and the label.
         */
        const val SEPARATOR = "\u2026"
    }

}
