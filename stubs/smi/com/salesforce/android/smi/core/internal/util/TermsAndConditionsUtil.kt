// Stand-in for the messaging SDK's TermsAndConditionsUtil: the terms label with each markdown link
// "[text](url)" shown as its text carrying a URLSpan.
package com.salesforce.android.smi.core.internal.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

object TermsAndConditionsUtil {
    private val LINK = Regex("\\[([^\\]]*)]\\(([^)]*)\\)")

    fun createSpannableString(label: String?): SpannableString? {
        label ?: return null
        val builder = SpannableStringBuilder()
        var last = 0
        LINK.findAll(label).forEach { match ->
            builder.append(label, last, match.range.first)
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(URLSpan(match.groupValues[2]), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = match.range.last + 1
        }
        builder.append(label, last, label.length)
        return SpannableString(builder)
    }
}
