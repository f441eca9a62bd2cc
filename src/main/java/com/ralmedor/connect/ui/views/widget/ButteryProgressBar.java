/*
 * Draws an indeterminate progress strip. A repeating linear animator runs from 0 to 1 once per
 * sweep, and its update listener invalidates the view on each frame. onDraw then places one bar, a
 * third of the view's width, from the animated fraction. onDraw draws nothing unless the animator
 * has started, so the invalidate in stop leaves the strip blank.
 */
package com.ralmedor.connect.ui.views.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.ralmedor.connect.R;

/**
 * Indeterminate progress strip: a highlight-coloured bar sweeping across the view while started.
 */
public class ButteryProgressBar extends View {
    private static final long SWEEP_DURATION_MS = 1200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public ButteryProgressBar(Context context) {
        this(context, null);
    }

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.highlight));
        animator.setDuration(SWEEP_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    public void start() {
        // Guarded so a second start call does not restart a sweep already in progress.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animator.isStarted()) {
            return;
        }
        float width = getWidth();
        float barWidth = width / 3f;
        // The bar slides from fully off the left edge to fully off the right. With width 300 the
        // bar is 100 wide, so fraction 0 gives left -100 and fraction 1 gives left 300.
        float left = (float) animator.getAnimatedValue() * (width + barWidth) - barWidth;
        canvas.drawRect(left, 0f, left + barWidth, getHeight(), paint);
    }
}
