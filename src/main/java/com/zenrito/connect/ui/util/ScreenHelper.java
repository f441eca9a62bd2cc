/*
 * Static helpers that read the context's resources: a tablet check from the configuration's
 * smallest width, dp-to-pixel conversion, and screen size in pixels and in inches from the display
 * metrics.
 */
package com.zenrito.connect.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen size and density helpers. A tablet is a screen whose smallest width is at least 600 dp.
 */
public final class ScreenHelper {
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private ScreenHelper() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isTablet(View view) {
        return isTablet(view.getContext());
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 1.5 dp at a density of 2 is 3 px, and 10 dp at 1.5 is 15
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSizeInInches(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Finds the physical inches on each axis from that axis's pixel count and dpi; a screen 3
        // inches by 4 inches gives a diagonal of 5.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }
}
