// Stand-in for com.balysv:material-menu's MaterialMenuDrawable, which no registry serves: the
// toolbar's navigation icon, drawn as a burger, an arrow, an X or a check in the given colour,
// with the word of its state beside it (a placeholder's word: the library draws none).
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {
    public enum IconState {
        BURGER("Menu"), ARROW("Back"), X("Close"), CHECK("Done");

        final String word;

        IconState(String word) {
            this.word = word;
        }
    }

    public enum Stroke {
        /** Stroke widths in dp. */
        REGULAR(3), THIN(2), EXTRA_THIN(1);

        final int width;

        Stroke(int width) {
            this.width = width;
        }
    }

    private static final int SIZE_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    /** Room for the longest word and a gap after it, so the button keeps its width whatever the state. */
    private final int width;
    private IconState iconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(SIZE_DP * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke.width * density);
        paint.setColor(color);
        paint.setTextSize(12 * density);
        float word = 0;
        for (IconState state : IconState.values()) word = Math.max(word, paint.measureText(state.word));
        width = size + Math.round(word + 8 * density);
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setIconState(IconState state) {
        iconState = state;
        invalidateSelf();
    }

    /** Shows the state at once; the stand-in does not animate. */
    public void animateIconState(IconState state) {
        setIconState(state);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(iconState.word, b.left + size, b.exactCenterY() + paint.getTextSize() / 3, paint);
        paint.setStyle(Paint.Style.STROKE);
        float w = size, h = b.height(), l = b.left + w * 0.2f, r = b.left + w * 0.8f, cx = b.left + w / 2;
        float t = b.top + h * 0.3f, m = b.exactCenterY(), bo = b.bottom - h * 0.3f;
        switch (iconState) {
            case BURGER:
                canvas.drawLine(l, t, r, t, paint);
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, bo, r, bo, paint);
                break;
            case ARROW:
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, m, cx, t, paint);
                canvas.drawLine(l, m, cx, bo, paint);
                break;
            case X:
                canvas.drawLine(l, t, r, bo, paint);
                canvas.drawLine(l, bo, r, t, paint);
                break;
            case CHECK:
                canvas.drawLine(l, m, b.left + w * 0.42f, bo, paint);
                canvas.drawLine(b.left + w * 0.42f, bo, r, t, paint);
                break;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
