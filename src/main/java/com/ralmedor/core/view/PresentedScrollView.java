/*
 * ScrollView bound to an injected presenter that also saves and restores its vertical scroll
 * offset. It takes itself on the presenter after inflation and on each window attach, reloads on
 * attach, and drops itself before each framework detach; edit mode skips all presenter calls.
 * onSaveInstanceState packs scrollY into a SavedState, onRestoreInstanceState keeps that state and
 * requests layout, and the next onLayout applies the offset once. Fraction setters place the view
 * at a fraction of its own size.
 */
package com.ralmedor.core.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.HandlesBack;

import javax.inject.Inject;

public class PresentedScrollView<T extends BetterViewPresenter> extends ScrollView
        implements PresentedView<T>
{
    /**
     * Injected through the members injector; outside edit mode it must be non-null before
     * onFinishInflate runs.
     */
    @Inject protected T presenter;
    /**
     * The view's own height and width from onSizeChanged, used by the fraction setters; both are 0
     * until the first size change.
     */
    public int screenHeight;
    public int screenWidth;
    public float xFraction;
    public float yFraction;
    /**
     * When true, onLayout returns right after the framework layout, so a restored scroll offset is
     * never applied.
     */
    public boolean skipScrollRestore;
    /**
     * Set by onRestoreInstanceState and cleared by the first layout pass that applies it, so later
     * layout passes keep the current scroll position.
     */
    public SavedState savedState;

    public PresentedScrollView(final Context context)
    {
        super(context);
        skipScrollRestore = false;
    }

    public PresentedScrollView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        skipScrollRestore = false;
    }

    public PresentedScrollView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        skipScrollRestore = false;
    }

    /**
     * Only this constructor can turn skipScrollRestore on; the other three leave it false.
     */
    public PresentedScrollView(
            final Context context,
            final AttributeSet attrs,
            final boolean skipScrollRestore)
    {
        super(context, attrs);
        this.skipScrollRestore = skipScrollRestore;
    }

    @Override public void attachToPresenter()
    {
        if (!isInEditMode())
        {
            presenter.takeView(this);
            presenter.onReload();
        }
    }

    @Override public void detachFromPresenter()
    {
        if (!isInEditMode())
        {
            presenter.dropView(this);
        }
    }

    @Override public T getPresenter()
    {
        return presenter;
    }

    public float getXFraction()
    {
        return xFraction;
    }

    public float getYFraction()
    {
        return yFraction;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!isInEditMode())
        {
            // The view is taken again here, since a detach drops it from the presenter.
            presenter.takeView(this);
            presenter.onReload();
        }
    }

    @Override public boolean onBackPressed()
    {
        return presenter instanceof HandlesBack && ((HandlesBack) presenter).onBackPressed();
    }

    @Override
    public void onDetachedFromWindow()
    {
        if (!isInEditMode())
        {
            // A re-attach takes the view again before reloading.
            presenter.dropView(this);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        if (!isInEditMode())
        {
            presenter.takeView(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (skipScrollRestore)
        {
            return;
        }
        // This runs after super.onLayout, so the child already has its size when the saved offset
        // is set.
        if (savedState != null)
        {
            setScrollY(savedState.scrollY);
            savedState = null;
        }
        // Reapplies the current offsets through scrollTo on every layout pass that is not skipped,
        // including the one that just set the saved offset.
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Expects the SavedState built by onSaveInstanceState; the superclass receives only the
        // wrapped parent state.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.savedState = savedState;
        // Requesting layout makes onLayout run, and that is where the stored scrollY is applied.
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        // Example: scrolled 250 pixels down, the returned state carries the parent state plus
        // scrollY 250, which is written after the parent fields.
        SavedState savedState = new SavedState(superState);
        savedState.scrollY = getScrollY();
        return savedState;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        setScreenDimensions(w, h);
    }

    /**
     * Stores the current screen dimensions.
     */
    public void setScreenDimensions(int width, int height)
    {
        screenHeight = height;
        screenWidth = width;
    }

    /**
     * Stores the x position as a fraction of the current screen width.
     */
    public void setXFraction(float xFraction)
    {
        this.xFraction = xFraction;
        // Example: width 720 and fraction 1 give setX(720), one full width to the right; a width
        // of 0 gives x 0.
        setX((screenWidth > 0) ? (xFraction * screenWidth) : 0);
    }

    /**
     * Stores the y position as a fraction of the current screen height.
     */
    public void setYFraction(float yFraction)
    {
        this.yFraction = yFraction;
        setY((screenHeight > 0) ? (yFraction * screenHeight) : 0);
    }

    /**
     * Parcelable view state that adds the vertical scroll offset to the parent's saved state.
     */
    public static class SavedState extends View.BaseSavedState
    {
        public int scrollY;

        /**
         * Parcelable needs this to rebuild instances; createFromParcel delegates to the Parcel
         * constructor below.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>()
        {
            @Override
            public SavedState createFromParcel(Parcel in) { return new SavedState(in); }

            @Override
            public SavedState[] newArray(int size) { return new SavedState[size]; }
        };

        public SavedState(Parcelable superState) { super(superState); }

        public SavedState(Parcel in)
        {
            super(in);
            // Reads scrollY after the parent fields, in the same order writeToParcel writes them.
            this.scrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(scrollY);
        }
    }
}
