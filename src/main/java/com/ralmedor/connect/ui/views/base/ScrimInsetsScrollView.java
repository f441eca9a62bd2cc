/*
 * Scroll view that records the system window insets and, after its normal drawing, paints a scrim
 * drawable over the four inset bands. fitSystemWindows copies the insets, turns drawing on when a
 * scrim exists, requests a redraw and notifies an optional callback. draw then fills the top and
 * bottom bands across the full width, and the left and right bands between them. The scrim's
 * callback is set only while the view is attached, so the drawable's invalidations reach the view
 * only during that time.
 */
package com.ralmedor.connect.ui.views.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;

import lib.com.ralmedor.connect.R;

/**
 * ScrollView that draws a scrim drawable over the system window insets.
 */
public class ScrimInsetsScrollView extends ScrollView {

    public Drawable scrim;
    public Rect insets;
    public OnInsetsCallback insetsCallback;
    public Rect tempBounds = new Rect();

    public ScrimInsetsScrollView(Context context) {
        super(context);

        initAttributes(context, null, 0);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The ScrimInsetsView styleable is read, and index 0 of its array is taken as the scrim
        // drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyle, 0);
        if (null == a) {
            return;
        }

        scrim = a.getDrawable(0);
        a.recycle();

        // Drawing stays off until fitSystemWindows delivers insets and finds a scrim.
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (insets != null && scrim != null) {
            int sc = canvas.save();
            // Translating by the scroll offset pins the bands to the visible viewport instead of
            // letting them move with the scrolled content.
            canvas.translate(getScrollX(), getScrollY());
            // Top
            tempBounds.set(0, 0, width, insets.top);
            scrim.setBounds(tempBounds);
            scrim.draw(canvas);

            // Bottom
            tempBounds.set(0, height - insets.bottom, width, height);
            scrim.setBounds(tempBounds);
            scrim.draw(canvas);

            // Left
            tempBounds.set(0, insets.top, insets.left, height - insets.bottom);
            scrim.setBounds(tempBounds);
            scrim.draw(canvas);

            // Right
            tempBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            scrim.setBounds(tempBounds);
            scrim.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // The insets are copied so that later changes to the caller's Rect do not alter the stored
        // values.
        this.insets = new Rect(insets);
        setWillNotDraw(scrim == null);
        ViewCompat.postInvalidateOnAnimation(this);

        if (null != insetsCallback) {
            insetsCallback.onInsetsChanged(insets);
        }

        // Returning true marks the insets as consumed, so they are not passed on to child views.
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != scrim) {
            scrim.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != scrim) {
            scrim.setCallback(null);
        }
    }

    public void setOnInsetsCallback(OnInsetsCallback callback) {
        insetsCallback = callback;
    }

    public ScrimInsetsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs, 0);
    }

    public ScrimInsetsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs, defStyle);
    }

    /** Listener for applying window insets. */
    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }
}
