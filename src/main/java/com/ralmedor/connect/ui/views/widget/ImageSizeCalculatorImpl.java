/*
 * Converts sizes to pixels by multiplying by the scale from SupportDensityProvider, cutting off
 * the fraction. If the provider throws IllegalArgumentException for a density it doesn't support,
 * a warning is logged and the size is returned unchanged.
 */
package com.ralmedor.connect.ui.views.widget;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class ImageSizeCalculatorImpl implements ImageSizeCalculator {

    public final SupportDensityProvider densityProvider;

    public ImageSizeCalculatorImpl(final @NonNull SupportDensityProvider supportDensityProvider) {
        // A null provider is rejected when the object is built rather than on first use.
        if (supportDensityProvider == null) {
            throw new IllegalArgumentException();
        }
        this.densityProvider = supportDensityProvider;
    }

    @Override
    public int sizeInPx(int size) {
        float difference;
        try {
            difference = densityProvider.getScaleForSupportedDensity();
        } catch (IllegalArgumentException e) {
            Timber.w("Not a supported device density converting image sizes!");
            return size;
        }
        // The cast drops the fraction: 48 at scale 1.5 gives 72, and 10 at 1.33 gives 13.
        return (int) (size * difference);
    }
}
