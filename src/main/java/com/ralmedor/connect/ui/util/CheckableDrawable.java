/*
 * The checked state is held only in fillFraction, which runs from 0 for just the outline to 1 for
 * a full disc; draw scales the inner circle's radius by it. setChecked jumps straight to either
 * end. setCheckedOnClick animates from the current fraction and keeps its animator, so the next
 * call to either method cancels that animation first. Alpha and colour filter changes go to both
 * paints together.
 */
package com.ralmedor.connect.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A round background of the given size: filled with the colour when checked, its outline when not.
 * A change made by a click grows or shrinks the fill and reports when it ends.
 */
public class CheckableDrawable extends android.graphics.drawable.Drawable {

    /** Told when a fill animation started by setCheckedOnClick ends or is cancelled. */
    public interface OnAnimationDone {
        void animationHasBeenCancelled();

        void animationIsDone();
    }

    private static final long ANIMATION_MS = 200;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float fillFraction;
    @Nullable private ValueAnimator animator;

    public CheckableDrawable(@ColorInt int color, boolean checked, int size) {
        this.size = size;
        fillPaint.setColor(color);
        outlinePaint.setColor(color);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // The stroke is size / 21 with a minimum of 1 px. A size of 42 gives a 2 px outline, and a
        // size of 10 gives 1 px instead of about 0.48.
        outlinePaint.setStrokeWidth(Math.max(1f, size / 21f));
        fillFraction = checked ? 1f : 0f;
    }

    public void setChecked(boolean checked) {
        // Cancelling first stops the running animation's update listener from overwriting the
        // value set below. That animation's listener is then told it was cancelled.
        if (animator != null) {
            animator.cancel();
        }
        fillFraction = checked ? 1f : 0f;
        invalidateSelf();
    }

    public void setCheckedOnClick(boolean checked, @Nullable OnAnimationDone listener) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current fraction lets a reversal shrink from wherever the fill has
        // reached. The animation still takes 200 ms, however short the distance.
        ValueAnimator fill = ValueAnimator.ofFloat(fillFraction, checked ? 1f : 0f);
        fill.setDuration(ANIMATION_MS);
        // Every frame stores the new fraction and asks for a redraw.
        fill.addUpdateListener(animation -> {
            fillFraction = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        fill.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag stops a
            // cancelled run from also reporting that it is done.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (listener != null) listener.animationHasBeenCancelled();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.animationIsDone();
            }
        });
        // The animator is kept so that the next call can cancel it, and it is not cleared when it
        // ends.
        animator = fill;
        fill.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the smaller of size and the bounds' shorter side. For example, size
        // 48 in 40 x 60 bounds gives a radius of 20.
        float radius = Math.min(size, Math.min(bounds.width(), bounds.height())) / 2f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // Insetting by half the stroke width keeps the whole outline inside the radius.
        canvas.drawCircle(cx, cy, radius - outlinePaint.getStrokeWidth() / 2, outlinePaint);
        // At a fraction of 0 only the outline is drawn. At 1 the fill reaches the outline's outer
        // edge and covers it.
        if (fillFraction > 0f) {
            canvas.drawCircle(cx, cy, radius * fillFraction, fillPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        outlinePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        outlinePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because the area outside the circle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
