/*
 * Keeps one integer quantity, parses text into it and steps it up or down.
 */
package com.ralmedor.connect.ui.views.widget;

public interface QuantitySanitizer {
    int amount();

    String decrease();

    String increase();

    String sanitizeQuantity(String text);
    String sanitizeQuantity(int quantity);
}
