// Stand-in for com.github.nekocode:Badge's BadgeDrawable, which no registry serves: a rounded
// badge of one text in the given colours, sized to its text and padding.
package cn.nekocode.badge;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BadgeDrawable extends Drawable {
    /** The default text size, in sp. */
    private static final float TEXT_SIZE_SP = 12;

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final float left, top, right, bottom, corner;
    private final int width, height;

    private BadgeDrawable(Builder builder) {
        text = builder.text1;
        left = builder.left;
        top = builder.top;
        right = builder.right;
        bottom = builder.bottom;
        corner = builder.corner;
        badgePaint.setColor(builder.badgeColor);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                Resources.getSystem().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        width = Math.round(left + textPaint.measureText(text) + right);
        height = Math.round(top + (metrics.descent - metrics.ascent) + bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawRoundRect(new RectF(b), corner, corner, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, b.left + left, b.top + top - metrics.ascent, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int type;
        private String text1 = "";
        private float left, top, right, bottom, corner;
        private int badgeColor, textColor;

        /** The badge's layout; this stand-in draws every type as one text. */
        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder text1(String text) {
            text1 = text;
            return this;
        }

        public Builder padding(float left, float top, float right, float bottom, float corner) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.corner = corner;
            return this;
        }

        public Builder badgeColor(int color) {
            badgeColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public BadgeDrawable build() {
            return new BadgeDrawable(this);
        }
    }
}
