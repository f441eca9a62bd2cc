/*
 * Screen switcher hooks for views that carry a toolbar container. After a screen is inflated, its
 * screen event is sent to Tracker. Each transition gets a fresh TransitionListener, which gives
 * the animating screen a temporary background and reports the end of the transition once. After a
 * forward attach, a posted task moves the new screen and then the toolbar container to the front,
 * so the toolbar stays above the incoming screen. beforeRemove does nothing.
 */
package com.ralmedor.connect.ui.core.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralmedor.connect.R;
import com.ralmedor.connect.data.tracking.TEvent;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.core.container.AnnotatedScreenSwitcher;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenContextFactory;
import com.ralmedor.core.container.ScreenSwitcherView;

import flow.Flow;

public class ToolbarScreenSwitcher extends AnnotatedScreenSwitcher {

    /**
     * Tracks one transition. viewBackgroundSet records whether the background was added here, so a
     * screen's own background is never cleared, and endPending makes the end callback fire only
     * once even though a cancelled animator also reports end.
     */
    public static class TransitionListener extends AnimatorListenerAdapter {
        public final Flow.Direction direction;
        public final TransitionEndCallback callback;
        public boolean endPending = true;
        public final ViewGroup fromView;
        public final ViewGroup toView;
        public boolean viewBackgroundSet;
        public View viewNeedingBackground;

        public TransitionListener(ViewGroup fromView, ViewGroup toView, Flow.Direction direction, TransitionEndCallback transitionEndCallback) {
            this.fromView = fromView;
            this.toView = toView;
            this.direction = direction;
            this.callback = transitionEndCallback;
        }

        // Gives the animating screen a temporary background if it has none.
        @Override
        public void onAnimationStart(Animator animator) {
            // On FORWARD the incoming view is chosen; on any other direction, such as BACKWARD or
            // REPLACE, the outgoing view is chosen.
            ViewGroup viewGroup;
            if (this.direction == Flow.Direction.FORWARD) {
                viewGroup = this.toView;
            } else {
                viewGroup = this.fromView;
            }
            this.viewNeedingBackground = viewGroup;
            if (this.viewNeedingBackground.getBackground() == null) {
                this.viewNeedingBackground.setBackgroundResource(lib.com.ralmedor.connect.R.drawable.window_background);
                this.viewBackgroundSet = true;
            }
            // Re-arming at each start lets the listener report the end again if its animator runs
            // once more.
            rearmEnd();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            clearBackgroundIfApplied();
            endTransition();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            // Cancel does the same cleanup as end; because end is still delivered after cancel,
            // endPending stops a second callback.
            clearBackgroundIfApplied();
            endTransition();
        }

        public final void endTransition() {
            if (this.endPending) {
                this.callback.onTransitionEnded();
                this.endPending = false;
            }
        }

        public final void rearmEnd() {
            this.endPending = true;
        }

        /**
         * setBackgroundResource(0) removes the background, and it is applied only when this
         * listener added one.
         */
        public final void clearBackgroundIfApplied() {
            if (this.viewBackgroundSet) {
                this.viewNeedingBackground.setBackgroundResource(0);
            }
        }
    }

    public ToolbarScreenSwitcher(ScreenSwitcherView screenSwitcherView, ScreenContextFactory screenContextFactory) {
        super(screenSwitcherView, screenContextFactory);
    }

    @Override
    public void beforeRemove(Screen screen, ViewGroup containerView, ViewGroup screenView, Flow.Direction direction) {
    }

    @Override
    public void afterInflate(Screen screen, ViewGroup screenView, ViewGroup containerView, Flow.Direction direction) {
        // The two checks are separate ifs, so an event that is both a TrackerScreen and a TEvent
        // is tracked twice, and one that is neither, or null, is not tracked.
        Object screenEvent = screen.getScreenEvent();
        if (screenEvent != null) {
            if (screenEvent instanceof TrackerScreen) {
                Tracker.get().track((TrackerScreen) screenEvent);
            }
            if (screenEvent instanceof TEvent) {
                Tracker.get().track((TEvent) screenEvent);
            }
        }
    }

    @Override
    public Animator.AnimatorListener getTransitionListener(ViewGroup oldChild, ViewGroup newChild, Flow.Direction direction, TransitionEndCallback transitionEndCallback) {
        // A new listener per transition keeps each transition's background and end state apart.
        return new TransitionListener(oldChild, newChild, direction, transitionEndCallback);
    }

    @Override
    public void afterAttach(Screen screen, ViewGroup screenView, ViewGroup containerView, Flow.Direction direction) {
        View toolbarContainer = containerView.findViewById(R.id.toolbar_container);
        if (direction == Flow.Direction.FORWARD) {
            // Reordering is posted so it runs after the current attach pass. It happens only on
            // FORWARD; other directions keep the existing child order.
            containerView.post(() -> bringViewsToFront(containerView, screenView, toolbarContainer));
        }
    }

    /**
     * bringChildToFront moves a child to the end of the draw order, so calling it for the screen
     * first and the toolbar container second leaves the toolbar drawn on top. requestLayout and
     * invalidate make the new order take effect.
     */
    public static void bringViewsToFront(ViewGroup containerView, ViewGroup screenView, View toolbarContainer) {
        containerView.bringChildToFront(screenView);
        containerView.bringChildToFront(toolbarContainer);
        containerView.requestLayout();
        containerView.invalidate();
    }
}
