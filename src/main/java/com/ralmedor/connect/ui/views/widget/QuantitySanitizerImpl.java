/*
 * Holds one quantity, starting at 1, which each sanitize call replaces and which resets to 1 when
 * negative or when the text holds no number.
 */
package com.ralmedor.connect.ui.views.widget;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuantitySanitizerImpl implements QuantitySanitizer {
    public int quantity = 1;
    /**
     * extractNumber takes the first match, so "ab12c3" yields "12" and text without digits yields
     * null.
     */
    public static final Pattern QUANTITY_PATTERN = Pattern.compile("[-]?[0-9]+");

    public String extractNumber(String quantity) {
        if (quantity == null) {
            return null;
        }
        Matcher m = QUANTITY_PATTERN.matcher(quantity);
        if (m.find()) {
            return m.group();
        }
        return null;
    }

    @Override
    public int amount() {
        return this.quantity;
    }

    @Override
    public String decrease() {
        quantity = quantity - 1;
        return sanitizeQuantity(quantity);
    }

    @Override
    public String increase() {
        quantity = quantity + 1;
        return sanitizeQuantity(quantity);
    }

    @Override
    public String sanitizeQuantity(String text) {

        final String number = extractNumber(text);

        if (number == null) {
            this.quantity = 1;
            return String.valueOf(1);
        }

        try {
            // A digit run too long for int throws here, leaving quantity at its previous value,
            // and that value is returned.
            this.quantity = Integer.parseInt(number);
        } catch (NumberFormatException ignore) {
            // Do nothing, we're already sanitizing
        }

        // Zero is kept and only negatives reset, e.g. "-4" becomes 1; increase from
        // Integer.MAX_VALUE wraps to a negative number and so also lands on 1.
        if (this.quantity < 0) {
            this.quantity = 1;
        }

        return String.valueOf(quantity);
    }

    @Override
    public String sanitizeQuantity(int quantity) {
        return sanitizeQuantity(String.valueOf(quantity));
    }
}
