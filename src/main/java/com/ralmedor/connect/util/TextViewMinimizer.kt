package com.ralmedor.connect.util

/**
 * Reduces TextView text length and displays See more option, after this action, full text is hidden and client can see only part of the text with more option
 **/
interface TextViewMinimizer {

    /**
     * Length at which minimizeText shortens the text.
     */
    var maxTextLengthBeforeSpan: Int

    /**
     * Change current text to substring of the given text.
     **/
    fun minimizeText(text: String)

    /**
     * Makes the shortened or the full text clickable, so the user can switch to the full text by clicking on it
     **/
    interface Spanner {
        // fullText is passed along so the other state can be built again from the same input.
        fun makeTextSpanForMore(fullText: String, subText: String)
        fun makeTextSpanForLess(fullText: String, subText: String)
    }

}
