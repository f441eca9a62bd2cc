/*
 * Slides the layout up by an animated offset when the reported scroll position grows past a
 * threshold, and slides it back when the position shrinks past it. offsetBy compares each position
 * with the previous one and starts offsetAnimator, which writes the offset through setOffset. The
 * overridden setTranslationY adds that offset to every translation. The animating flag is set
 * before a slide starts and cleared when it ends or is cancelled. offset and currentY are saved
 * and restored with the view state.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrito.connect.ui.util.ScreenHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class HidingLinearLayout extends LinearLayout {

    public static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public float currentY;
        public int offset;

        /**
         * Reads offset and then currentY, the same order writeToParcel writes them; changing one
         * order without the other would swap the values.
         */
        public SavedState(Parcel source) {
            super(source);

            offset = source.readInt();
            currentY = source.readFloat();
        }

        public SavedState(Parcelable parcel) {
            super(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeInt(offset);
            dest.writeFloat(currentY);
        }
    }

    public final AtomicBoolean animating = new AtomicBoolean(false);
    public ObjectAnimator offsetAnimator;
    public float currentY;
    public int hiddenOffset;
    public int offset;
    public int scrollThreshold;

    public HidingLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HidingLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAnimator();
    }

    public final void initAnimator() {
        // A slide starts only when the position changes by more than about 6 dp between
        // consecutive offsetBy calls.
        scrollThreshold = ScreenHelper.dpToPx(getContext(), 6f);
        // Drives the int property named offset; the start and end values are replaced by
        // setIntValues before each start.
        offsetAnimator = ObjectAnimator.ofInt(this, "offset", 0);
        offsetAnimator = offsetAnimator.setDuration(250);
        offsetAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animating.set(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating.set(false);
            }
        });
    }

    public int getOffset() {
        return offset;
    }

    public void offsetBy(int deltaY) {
        int height = getHeight();
        // delta is the change since the previous call: a positive change beyond the threshold
        // hides, a negative one shows. A change of exactly scrollThreshold passes the outer test
        // but neither inner test, so nothing happens.
        int delta = (int) (deltaY - currentY);
        // The hide target is -height + miniOffset, which equals -hiddenOffset when hiddenOffset is
        // positive: height 200 and hiddenOffset 150 give miniOffset 50 and target -150. With
        // hiddenOffset 0 the target is -height.
        int miniOffset = hiddenOffset > 0 ? height - hiddenOffset : 0;

        currentY = deltaY;

        if (Math.abs(delta) >= scrollThreshold) {
            if (delta > scrollThreshold) {
                // compareAndSet claims the flag, so later calls during the same slide do not start
                // it again.
                if (!offsetAnimator.isRunning() && getY() != -height && animating.compareAndSet(false, true)) {
                    offsetAnimator.setIntValues(getOffset(), -height + miniOffset);
                    offsetAnimator.start();
                }
            } else if (delta < -scrollThreshold) {
                if (!offsetAnimator.isRunning() && getY() != 0 && animating.compareAndSet(false, true)) {
                    offsetAnimator.setIntValues(getOffset(), 0);
                    offsetAnimator.start();
                }
            }
        } else {
            // For small changes: at position 0 with an offset remaining, slide fully back;
            // otherwise reapply the offset so the translation follows the new currentY.
            if (currentY == 0 && getOffset() != 0) {
                show();
            } else if (delta == 0) {
                setOffset(offset);
            } else if (!animating.get()) {
                setOffset(offset);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;

        super.onRestoreInstanceState(savedState.getSuperState());

        // Both setters reapply the translation; the final value is the restored currentY plus
        // offset.
        setOffset(savedState.offset);
        setCurrentY(savedState.currentY);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcel = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcel);

        savedState.offset = offset;
        savedState.currentY = currentY;

        return savedState;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;

        setTranslationY(currentY);
    }

    public void setHiddenOffsetFromHeight(int hiddenHeight) {
        hiddenOffset = hiddenHeight;
    }

    // Also called by offsetAnimator through the "offset" property
    public void setOffset(int offset) {
        this.offset = offset;

        setTranslationY(currentY);
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY + offset);
    }

    public void show() {
        // Cancel first: its listener clears animating, which is set again right after, so
        // offsetBy's compareAndSet fails until this slide ends.
        if (getOffset() != 0) {
            offsetAnimator.cancel();
            animating.set(true);
            offsetAnimator.setIntValues(getOffset(), 0);
            offsetAnimator.start();
        }
    }
}
