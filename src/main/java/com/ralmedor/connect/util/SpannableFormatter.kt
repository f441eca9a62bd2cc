/*
 * Finds target text in a string and attaches Android spans to it: click handlers, bold, foreground
 * colour, smaller hint text or images. Each span method first gets start/end offsets from
 * findSpannablePairs. It then sets spans on the SpannableString it was given and returns that same
 * instance, so calls can be chained on one string. extractPattern pulls the text wrapped in app
 * tags out of a string resource, and textWithHtml converts markup through HtmlCompat.
 */
package com.ralmedor.connect.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import com.ralmedor.connect.ui.views.widget.ClickSpanDefault
import java.util.regex.Pattern
import rx.functions.Action0

object SpannableFormatter {
    @JvmStatic
    fun extractPattern(context: Context, stringId: Int): ArrayList<String> {
        val ranges = arrayListOf<String>()

        // Non-greedy match, so "Tap <app>here</app> or <app>there</app>" yields "here" and "there"
        // rather than one run spanning both tag pairs.
        Pattern.compile("<app>(.*?)</app>")
            .matcher(context.resources.getText(stringId))
            .apply {
                while (find()) {
                    // group(0) is the whole match including the tags, so the tags are stripped
                    // here, ignoring case.
                    ranges.add(
                        group(0)
                            .replace("<app>", "", true)
                            .replace("</app>", "", true)
                    )
                }
            }

        return ranges
    }

    @JvmStatic
    fun linkify(
        content: SpannableString,
        targetString: List<String>,
        targetColor: Int,
        targetUnderline: Boolean,
        targetOnClick: List<() -> Unit>
    ): SpannableString {
        // Matching ignores case. Pairs come grouped by target, then by position, so targetOnClick
        // needs one callback per match in that order, not one per target.
        val pairs = findSpannablePairs(content.toString(), targetString, true)

        pairs.forEach { pair ->
            content.setSpan(
                ClickSpanDefault(
                    color = targetColor,
                    underline = targetUnderline,
                    clickListener = {
                        targetOnClick[pairs.indexOf(pair)]()
                    }

                ),
                pair.first,
                pair.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return content
    }

    /**
     * Converts an HTML string to styled text. Supports basic HTML tags.
     */
    @JvmStatic
    fun textWithHtml(inputWithHtml: String) : Spanned = HtmlCompat.fromHtml(inputWithHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Sets the span of the targetString to Bold
     */
    fun boldify(
        content: SpannableString,
        targetString: String,
        ignoreCase: Boolean = false
    ): SpannableString {
        findSpannablePairs(content.toString(), listOf(targetString), ignoreCase).forEach {
            content.setSpan(StyleSpan(Typeface.BOLD), it.first, it.second, 0)
        }
        return content
    }

    /**
     * Sets the color of the targetString to colorRes
     */
    fun colorify(
        content: SpannableString,
        targetString: String,
        @ColorInt colorRes: Int,
        ignoreCase: Boolean = false
    ): SpannableString {
        findSpannablePairs(content.toString(), listOf(targetString), ignoreCase).forEach {
            content.setSpan(ForegroundColorSpan(colorRes), it.first, it.second, 0)
        }
        return content
    }

    /**
     * Sets the color of the targetString to colorRes and makes it smaller than the rest of the text
     */
    fun colorifyAsHint(
        content: SpannableString,
        targetString: String,
        @ColorInt colorRes: Int,
        ignoreCase: Boolean = false
    ): SpannableString {
        findSpannablePairs(content.toString(), listOf(targetString), ignoreCase).forEach {
            content.setSpan(ForegroundColorSpan(colorRes), it.first, it.second, 0)
            // Scales the matched text to 80% of the surrounding text size.
            content.setSpan(RelativeSizeSpan(0.8f), it.first, it.second, 0)
        }
        return content
    }

    /**
     * Returns end-exclusive offsets for every occurrence of each target. Results are neither
     * sorted nor merged, so overlapping ranges from different targets stay separate.
     */
    fun findSpannablePairs(
        content: String,
        targetString: List<String>,
        ignoreCase: Boolean = false
    ): List<Pair<Int, Int>> {
        val pairs = mutableListOf<Pair<Int, Int>>()
        targetString.forEach { target ->
            var index = content.indexOf(target, 0, ignoreCase)
            while (index >= 0) {
                pairs.add(index to index + target.length)
                // Searching again from index + 1 finds overlapping matches: target "aa" in "aaa"
                // gives (0,2) and (1,3). An empty target matches at every offset, so "ab" gives
                // (0,0), (1,1) and (2,2), and the index < length check then ends the loop.
                index = if (index < content.length) content.indexOf(target, index + 1, ignoreCase) else -1
            }
        }
        return pairs.toList()
    }

    /**
     * If the content ends with a space, attaches a click span just before it
     */
    fun linkifyLastEmptySymbol(
        content: SpannableString,
        onClickAction: Action0
    ): SpannableString {
        if (content.isNotEmpty() && content.last() == ' ') {
            // The span covers the character before the trailing space, not the space itself: for
            // "ab " (lastIndex 2) it spans offsets 1 to 2, the "b".
            content.setSpan(
                ClickSpanDefault(
                    color = -1,
                    underline = false,
                    clickListener = { onClickAction.call() }
                ),
                content.lastIndex - 1,
                content.lastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return content
    }


    /**
     * Replaces the targetString with the targetReplacement image
     */
    fun replaceWithImage(
        content: SpannableString,
        targetString: String,
        targetReplacement: Drawable
    ): SpannableString {
        // Matches ignore case, and every match is given the same Drawable instance.
        val pairs = findSpannablePairs(content.toString(), listOf(targetString), true)

        pairs.forEach { pair ->
            content.setSpan(
                ImageSpan(targetReplacement),
                pair.first,
                pair.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return content
    }
}
