/*
 * Tints drawables with a solid color in SRC_IN mode and reuses PorterDuffColorFilter objects from
 * a shared LRU cache of up to 12 entries keyed by color and mode. The resource overload loads the
 * drawable and the color from the context, then delegates to the drawable overload.
 */
package com.ralmedor.connect.ui.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class TintUtils {

    public static final ColorFilterCache colorFilterCache = new ColorFilterCache(12);
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public static Drawable tintDrawable(Context context, @DrawableRes int drawableResId, @ColorRes int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        int color = ContextCompat.getColor(context, colorRes);
        return tintDrawable(drawable, color);
    }

    public static Drawable tintDrawable(@NonNull final Drawable drawable, final int color) {
        PorterDuff.Mode tintMode = TintUtils.tintMode;
        // On a cache miss, a new filter is created and stored so later tints with the same color
        // reuse it.
        PorterDuffColorFilter filter = colorFilterCache.getFilter(color, tintMode);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, tintMode);
            colorFilterCache.putFilter(color, tintMode, filter);
        }
        // mutate gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate().setColorFilter(filter);
        return drawable;
    }

    public static class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter> {

        public ColorFilterCache(int maxSize) {
            super(maxSize);
        }

        public static int keyFor(int color, PorterDuff.Mode mode) {
            // Folds color and mode into one int key; e.g. color 0 gives 961 plus the mode's hash.
            return (color + 31) * 31 + mode.hashCode();
        }

        public PorterDuffColorFilter getFilter(int color, PorterDuff.Mode tintMode) {
            return get(keyFor(color, tintMode));
        }

        public PorterDuffColorFilter putFilter(int color, PorterDuff.Mode tintMode, PorterDuffColorFilter value) {
            // Returns the value the key held before, as LruCache.put does.
            return put(keyFor(color, tintMode), value);
        }
    }
}
