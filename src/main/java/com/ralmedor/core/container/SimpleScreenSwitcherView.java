/*
 * Hosts screen views in a frame layout. It lets a ScreenSwitcher built by the factory do the
 * switching. showScreen raises inTransition before delegating, and touch dispatch is refused while
 * it is set. The flag is cleared when the switcher reports completion.
 */
package com.ralmedor.core.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import flow.Flow;

public abstract class SimpleScreenSwitcherView extends FrameLayout implements ScreenSwitcherView
{
    protected final ScreenSwitcher screenSwitcher;
    public boolean inTransition;

    //the factory creates the switcher for this view
    public SimpleScreenSwitcherView(Context context,
                                    AttributeSet attrs,
                                    ScreenSwitcher.Factory factory)
    {
        super(context, attrs);
        screenSwitcher = factory.createScreenSwitcher(this);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev)
    {
        // Returns false without dispatching while a transition is running, so touches during the
        // switch are dropped.
        return !inTransition && super.dispatchTouchEvent(ev);

    }

    @Override
    public ViewGroup getCurrentChild()
    {
        // Child 0 is the current screen because new screen views are added at index 0.
        return (ViewGroup) getChildAt(0);
    }

    private void onTransitionDone(Flow.TraversalCallback callback)
    {
        // The callback runs while inTransition is still true; the flag is cleared afterwards.
        callback.onTraversalCompleted();
        inTransition = false;
    }

    @Override
    public void showScreen(final Flow.Traversal traversal, final Flow.TraversalCallback callback)
    {
        this.inTransition = true;
        screenSwitcher.showScreen(traversal, () -> onTransitionDone(callback));
    }

    @Override
    public ViewGroup getContainerView()
    {
        return this;
    }
}
