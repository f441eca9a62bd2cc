package com.ralmedor.connect.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Chains bitmap changes for image loader transformations; {@link #get()} returns the result.
 */
public class BitmapTransformation {
    private Bitmap bitmap;

    public BitmapTransformation(Bitmap source) {
        this.bitmap = source;
    }

    /** Rounds the corners with the given radius in pixels; the source bitmap is recycled. */
    public BitmapTransformation roundCorners(int radius) {
        Bitmap source = bitmap;
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        if (output != source) {
            source.recycle();
        }
        bitmap = output;
        return this;
    }

    public Bitmap get() {
        return bitmap;
    }
}
