/*
 * Draws a badge that slides out from a default anchor point as a drag offset grows, showing a
 * background bitmap with a day number and an upper-case short month name, clipped to one side of
 * the anchor. Callers place it with setDefaultPosition, move it with offsetBy or setPosition, and
 * call draw during their own drawing pass. The offset sets the progress, and the progress sets the
 * text color and the state, which moves through DRAGGING, COMPLETE and HIDING and back to NONE.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.zenrito.connect.ui.animation.Glider;
import com.zenrito.connect.ui.animation.Skill;
import com.zenrito.connect.ui.util.FontCache;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.zenrito.utils.R;
import com.ralmedor.core.util.Preconditions;

import org.joda.time.DateTime;

public class DateEdgeEffect {

    /**
     * Receives each state change reported by setState; calling setState again with the current
     * state is not forwarded.
     */
    public interface EdgeEffectListener {

        void onEdgeEffectStateChange(State newState);
    }

    public enum State {

        NONE,
        DRAGGING,
        HIDING,
        COMPLETE
    }

    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public final Bitmap backgroundBitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int dayTextSize;
    public final int dayTextYOffset;
    public final Typeface mediumTypeface;
    public final int monthTextSize;
    public final int monthTextYOffset;
    public final int padding;
    public final Typeface regularTypeface;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Offset distance, in pixels, that stays hidden behind the near clip edge and counts as zero
     * progress.
     */
    public int clipRange;
    public ValueAnimator animator;
    public EdgeEffectListener listener;
    public boolean fromRight;
    public String dayText;
    public int defaultX;
    public int defaultY;
    public final int maxOffset;
    /**
     * Signed horizontal displacement from defaultX; setPosition caps it at maxOffset when
     * fromRight is set and at -maxOffset otherwise.
     */
    public int offset;
    public String monthText;
    public State state = State.NONE;

    public DateEdgeEffect(Context context) {
        Resources resources = context.getResources();

        padding = ScreenHelper.dpToPx(context, 20f);
        maxOffset = ScreenHelper.dpToPx(context, 120f);
        dayTextSize = ScreenHelper.dpToPx(context, 18f);
        monthTextSize = ScreenHelper.dpToPx(context, 10f);
        regularTypeface = FontCache.loadFont(context, R.string.font_regular);
        mediumTypeface = FontCache.loadFont(context, R.string.font_medium);
        dayTextYOffset = ScreenHelper.dpToPx(context, 1f);
        monthTextYOffset = ScreenHelper.dpToPx(context, 13f);
        backgroundBitmap = BitmapFactory.decodeResource(resources,
            com.zenrito.calendar.R.drawable.calendar_date_change_background);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setColor(resources.getColor(R.color.dark_green));
    }

    /**
     * Computes (|offset| - clipRange) / (maxOffset - clipRange), floored at 0. With maxOffset 120,
     * clipRange 40 and offset -80 this is 40 / 80 = 0.5; offset 30 gives a negative value and so
     * 0.
     */
    public final float getProgress() {
        int range = Math.abs(offset) - clipRange;

        return Math.max(0f, (float) range / (float) (maxOffset - clipRange));
    }

    public final boolean hasDate() {
        return dayText != null && monthText != null;
    }

    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        int x = defaultX + offset;

        // The clip runs from clipRange to maxOffset + padding on the side chosen by fromRight, so
        // the part of the badge closer than clipRange to defaultX is cut off. With fromRight,
        // defaultX 500, clipRange 40, maxOffset 240 and padding 40, it spans 540 to 780.
        int minX = fromRight ? defaultX + clipRange : defaultX - maxOffset - padding;
        int maxX = fromRight ? defaultX + maxOffset + padding : defaultX - clipRange;

        int regionOffset = padding;
        // The vertical clip is a band of padding above and below defaultY; save and restoreToCount
        // keep it from affecting later drawing on the same canvas.
        canvas.clipRect(minX, defaultY - regionOffset, maxX, defaultY + regionOffset);

        canvas.drawBitmap(backgroundBitmap,
            x - backgroundBitmap.getWidth() / 2,
            defaultY - backgroundBitmap.getHeight() / 2, bitmapPaint);

        if (hasDate()) {
            textPaint.setTextSize(dayTextSize);
            textPaint.setTypeface(regularTypeface);
            canvas.drawText(dayText, x, defaultY + dayTextYOffset, textPaint);

            textPaint.setTextSize(monthTextSize);
            textPaint.setTypeface(mediumTypeface);
            canvas.drawText(monthText, x, defaultY + monthTextYOffset, textPaint);
        }

        canvas.restoreToCount(saveCount);
    }

    public State getState() {
        return state;
    }

    /**
     * Does nothing while already hiding, so repeated calls do not restart the return animation.
     */
    public void hide() {
        if (state != State.HIDING) {
            // Cancel before setting HIDING: a cancelled Android animator still calls
            // onAnimationEnd, so an earlier hide's listener that sets NONE runs now rather than
            // after HIDING is set.
            Preconditions.runIfNotNull(animator, ValueAnimator::cancel);

            setState(State.HIDING);

            // Duration scales with progress: 100 at progress 0.5, 0 at progress 0. Frames go
            // through setPosition, which leaves the state alone while HIDING, and the end listener
            // sets NONE.
            animator = Glider.glide(Skill.ExpoEaseIn, 200 * getProgress(), new ValueAnimator());
            animator.setIntValues(offset, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setPosition((Integer) animation.getAnimatedValue());
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    setState(State.NONE);
                }
            });

            animator.start();
        }
    }

    /**
     * Subtracts, so offsetBy(15) moves the offset 15 pixels toward the negative side; setPosition
     * then clamps it and updates the state.
     */
    public void offsetBy(int offset) {
        this.offset -= offset;

        setPosition(this.offset);
    }

    public void setClipRange(int value) {
        clipRange = value;
    }

    public void setDate(DateTime date) {
        dayText = String.valueOf(date.getDayOfMonth());
        monthText = date.toString("MMM").toUpperCase();
    }

    public void setDefaultPosition(int x, int y, boolean fromRight) {
        defaultX = x;
        defaultY = y;
        this.fromRight = fromRight;
    }

    public void setListener(EdgeEffectListener listener) {
        this.listener = listener;
    }

    public void setPosition(int value) {
        int newOffset = value;

        if (fromRight) {
            newOffset = Math.min(newOffset, maxOffset);
        } else {
            newOffset = Math.max(newOffset, -maxOffset);
        }

        offset = newOffset;

        float progress = getProgress();
        // Text color blends from light gray at progress 0 to the fixed end color at progress 1.
        int color = (Integer) argbEvaluator.evaluate(progress, Color.LTGRAY, 0xff779b1e);

        textPaint.setColor(color);

        // COMPLETE needs progress of exactly 1, which happens when the clamp pins |offset| at
        // maxOffset.
        if (state != State.HIDING) {
            if (progress == 1) {
                setState(State.COMPLETE);
            } else {
                setState(State.DRAGGING);
            }
        }
    }

    public void setState(State newState) {
        if (state != newState) {
            state = newState;

            if (listener != null) {
                listener.onEdgeEffectStateChange(newState);
            }
        }
    }
}
