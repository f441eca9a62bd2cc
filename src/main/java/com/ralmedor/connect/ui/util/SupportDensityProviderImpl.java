/*
 * Rounds a raw screen density to one of a set of supported density buckets and turns that bucket
 * into a scale factor relative to medium density. getScaleForSupportedDensity first runs the
 * stored density through getSupportedDensity, so densities outside the listed cases still get a
 * bucket and a scale.
 */
package com.ralmedor.connect.ui.util;

import android.util.DisplayMetrics;

import com.ralmedor.connect.ui.views.widget.SupportDensityProvider;

public class SupportDensityProviderImpl implements SupportDensityProvider {

    /**
     * Raw density given by the caller, compared against DisplayMetrics constants.
     */
    public final int density;


    public SupportDensityProviderImpl(int density) {
        this.density = density;
    }

    @Override public float getScaleForSupportedDensity() throws IllegalArgumentException {
        // Example: 420 matches no case, maps to XXHIGH and so yields 3.0; XXXHIGH also yields 3.0.
        switch (getSupportedDensity(density)) {
            case DisplayMetrics.DENSITY_LOW:
                return 0.75f;
            case DisplayMetrics.DENSITY_MEDIUM:
                return 1.0f;
            case DisplayMetrics.DENSITY_HIGH:
                return 1.5f;
            case DisplayMetrics.DENSITY_XHIGH:
                return 2.0f;
            case DisplayMetrics.DENSITY_XXHIGH:
                return 3.0f;
            case DisplayMetrics.DENSITY_XXXHIGH:
                return 3.0f;
            default:
                throw new IllegalArgumentException("Not a supported density!");
        }
    }

    @Override public int getSupportedDensity(int screenDensity) {
        // Values between the listed constants are grouped as each case shows: TV (213) counts as
        // HIGH, and 260, 280 and 300 count as XHIGH.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                return DisplayMetrics.DENSITY_LOW;
            case DisplayMetrics.DENSITY_MEDIUM:
                return DisplayMetrics.DENSITY_MEDIUM;
            case DisplayMetrics.DENSITY_HIGH:
                return DisplayMetrics.DENSITY_HIGH;
            case DisplayMetrics.DENSITY_TV:
                return DisplayMetrics.DENSITY_HIGH;
            case 260:
                return DisplayMetrics.DENSITY_XHIGH;
            case DisplayMetrics.DENSITY_XHIGH:
                return DisplayMetrics.DENSITY_XHIGH;
            case DisplayMetrics.DENSITY_280:
                return DisplayMetrics.DENSITY_XHIGH;
            case 300:
                return DisplayMetrics.DENSITY_XHIGH;
            case 560:
                return DisplayMetrics.DENSITY_XXXHIGH;
            case DisplayMetrics.DENSITY_XXXHIGH:
                return DisplayMetrics.DENSITY_XXXHIGH;
        }

        // Any density not matched above lands here, including XXHIGH (480) itself and values such
        // as 400 or 420.
        return DisplayMetrics.DENSITY_XXHIGH;
    }

}
