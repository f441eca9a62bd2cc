/*
 * Sets the TextView text directly when it is shorter than maxTextLengthBeforeSpan. Otherwise it
 * passes the full text and its first maxTextLengthBeforeSpan characters to the spanner, which sets
 * the text itself.
 */
package com.ralmedor.connect.util

import android.widget.TextView

class TextViewMinimizerImpl(private val textView: TextView,
                            private val spanner: TextViewMinimizer.Spanner)
    : TextViewMinimizer {

    override var maxTextLengthBeforeSpan: Int = 600


    // Members -------------------------------------------------------------------------------


    fun isMinimizeNeeded(text: String): Boolean {
        // A text exactly as long as the limit also counts. At 600 characters it goes to the
        // spanner with a prefix equal to the whole text.
        return text.length >= maxTextLengthBeforeSpan
    }


    // Api -----------------------------------------------------------------------------------


    override fun minimizeText(text: String) {
        if (isMinimizeNeeded(text).not()) {
            textView.text = text
            return
        }

        val textSub = text.substring(0, maxTextLengthBeforeSpan)
        spanner.makeTextSpanForMore(text, textSub)
    }

}
