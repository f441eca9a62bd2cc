/*
 * Text span that applies a font loaded through FontCache, and optionally a fixed pixel text size,
 * to the paint used for both measuring and drawing so that layout and rendering agree.
 */
package com.ralmedor.connect.ui.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.zenrito.connect.ui.util.FontCache;

public class TypefaceSpan extends MetricAffectingSpan {
    public Typeface typeface;
    /**
     * Zero means no size was given, so the paint keeps its own size.
     */
    public float textSize;

    public TypefaceSpan(Context context, @StringRes int resId) {
        super();
        this.typeface = FontCache.loadFont(context, resId);
    }

    public final void applyTypeface(TextPaint textPaint) {
        if (textSize != 0) {
            textPaint.setTextSize(textSize);
        }
        textPaint.setTypeface(typeface);
        // Adds subpixel positioning while keeping the paint's other flags.
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        applyTypeface(tp);
    }

    public TypefaceSpan(Context context, String typefaceName) {
        this.typeface = FontCache.loadFont(context, typefaceName);
    }

    public TypefaceSpan(Context context, String typefaceName, @DimenRes int textSizeResource) {
        this.typeface = FontCache.loadFont(context, typefaceName);
        // The dimension resource is resolved to whole pixels at construction time.
        this.textSize = context.getResources().getDimensionPixelSize(textSizeResource);
    }
}
