/*
 * Caches typefaces by family name, so each name goes through Typeface.create once per process; the
 * resource-id overload reads the name from the string resources and then uses the same cache.
 */
package com.zenrito.connect.ui.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by font family name (such as "sans-serif-medium"), each created once.
 */
public final class FontCache {
    private static final Map<String, Typeface> fonts = new HashMap<>();

    private FontCache() {
    }

    public static Typeface loadFont(Context context, int fontNameResId) {
        return loadFont(context, context.getString(fontNameResId));
    }

    /**
     * Synchronized because the map is a plain HashMap shared by all callers.
     */
    public static synchronized Typeface loadFont(Context context, String fontName) {
        Typeface typeface = fonts.get(fontName);
        if (typeface == null) {
            typeface = Typeface.create(fontName, Typeface.NORMAL);
            fonts.put(fontName, typeface);
        }
        return typeface;
    }
}
