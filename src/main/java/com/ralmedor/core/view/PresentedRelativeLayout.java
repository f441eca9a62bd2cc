/*
 * RelativeLayout that connects to an injected presenter through its view lifecycle and can be
 * positioned as fractions of its own size. Finishing inflation takes the view on the presenter,
 * attaching to a window reloads it, and detaching drops the view before the superclass detach
 * runs. attachToPresenter and detachFromPresenter repeat that binding for explicit callers. Every
 * presenter call is skipped in edit mode, so the layout preview does not need an injected
 * presenter.
 */
package com.ralmedor.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.HandlesBack;

import javax.inject.Inject;

public class PresentedRelativeLayout<T extends BetterViewPresenter> extends RelativeLayout implements PresentedView<T>
{
    /**
     * Filled in by the members injector; outside edit mode it is needed non-null once inflation
     * finishes, since onFinishInflate hands this view to it.
     */
    @Inject protected T presenter;
    /**
     * The view's own dimensions as last reported by onSizeChanged, used by the fraction setters;
     * both start at 0 and stay so until the first size change.
     */
    public int screenWidth;
    public int screenHeight;
    public float xFraction;
    public float yFraction;


    public PresentedRelativeLayout(final Context context)
    {
        super(context);
    }

    public PresentedRelativeLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PresentedRelativeLayout(final Context context, final AttributeSet attrs,
            final int defStyle)
    {
        super(context, attrs, defStyle);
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
            presenter.onReload();
        }
    }

    @Override public boolean onBackPressed()
    {
        // Only a presenter that implements HandlesBack can consume the back press; for any other
        // presenter this returns false.
        return presenter instanceof HandlesBack && ((HandlesBack) presenter).onBackPressed();
    }

    @Override
    public void onDetachedFromWindow()
    {
        if (!isInEditMode())
        {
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
        // Example: width 600 and fraction -1 give setX(-600), one full width to the left; with a
        // zero width, x becomes 0.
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
}
