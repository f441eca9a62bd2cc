/*
 * Formats a rating to one decimal place in the default locale, e.g. 4 becomes 4.0.
 */
package com.ralmedor.connect.ui.util;

public class NumberFormatter {

    public static String formatReviewRating(Double rating) {
        return String.format("%.1f", rating);
    }
}
