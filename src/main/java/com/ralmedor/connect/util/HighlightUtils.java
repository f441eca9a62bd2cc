/*
 * Builds Spannables that color parts of a string. One overload colors given index ranges and
 * throws IllegalStateException on blank text, missing ranges or bounds outside 0 to length. The
 * other finds each occurrence of a query in an accent-stripped, lower-cased copy of the text and
 * colors the same indices in the original.
 */
package com.ralmedor.connect.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.text.Normalizer;
import java.util.List;

public final class HighlightUtils {

    public static Spannable getHighlightedText(String input,
            List<Range> ranges, int color) {
        if (Strings.isBlank(input)) {
            throw new IllegalStateException("Text to highlight must be not null");
        }
        if (ranges == null || ranges.isEmpty()) {
            throw new IllegalStateException("ranges to highlight must be not empty");
        }
        Spannable spannable = new SpannableString(input);
        for (Range range : ranges) {
            // Lower bound inclusive, upper exclusive; an empty range, where lower equals upper, is
            // rejected too.
            if (range.getLower() < 0 || range.getLower() >= range.getUpper() || range.getUpper() > input.length()) {
                throw new IllegalStateException(String.format("Incorrect range bounds %s %s",
                        input, range.toString()));
            }
            final int beginning = Math.min(range.getLower(), input.length());
            final int ending = Math.min(range.getUpper(), input.length());
            spannable.setSpan(new ForegroundColorSpan(color), beginning, ending, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static Spannable getHighlightedText(String description, String query, int color) {
        // NFD splits accented letters into base plus combining mark, and the marks are removed, so
        // "Café" becomes "cafe". The query is not normalized, so it must already be lower-case and
        // accent-free to match.
        final String refined = Normalizer.normalize(description, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                .toLowerCase();

        // an empty query would match at the same index forever
        if (query.isEmpty()) return new SpannableString(description);
        int i = refined.indexOf(query);
        if (i < 0) return new SpannableString(description);
        Spannable spannable = new SpannableString(description);
        while (i >= 0) {
            // Indices come from the refined copy, which can be shorter than the original, so both
            // ends are clamped to the original's length.
            final int start = Math.min(i, description.length());
            final int end = Math.min(i + query.length(), description.length());
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at the end of the last match, so matches never overlap. Example:
            // "aaa" with query "aa" colors only 0 to 2.
            i = refined.indexOf(query, end);
        }
        return spannable;
    }

}
