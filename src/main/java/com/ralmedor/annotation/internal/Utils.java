package com.ralmedor.annotation.internal;

import java.util.List;

/**
 * Helpers of the generated *Values classes.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Joins the items' text with commas and no spaces, the form that the *Values readers split
     * again; null gives null.
     */
    public static String listToString(List<?> list) {
        if (list == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
