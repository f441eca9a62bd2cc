/*
 * Converts a size given in dp to pixels.
 */
package com.ralmedor.connect.ui.views.widget;

public interface ImageSizeCalculator {

    int sizeInPx(int dp);
}
