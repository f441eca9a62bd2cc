/*
 * Recognises horizontal over-scroll gestures and reports them to a listener as incremental drags.
 * On ACTION_DOWN, onInterceptTouchEvent asks the listener which edges may over-scroll and stores
 * the answer as allowedDirections. Once horizontal travel exceeds twice the paging touch slop, it
 * locks a direction and returns true so that later events go to onTouchEvent. onTouchEvent
 * forwards each move's horizontal delta to dragBy and calls endDrag on up or cancel. Up and cancel
 * clear allowedDirections but not the locked direction, so callers must call reset before the next
 * gesture.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.ViewConfigurationCompat;

/**
 *  Custom over-scroll detector, to track user's touches and allow us to take action
 *  based on how the user has interacted with the UI.
 */
public class OverScrollDetector {
    public interface OverScrollListener {
        boolean canOverScrollStart();
        boolean canOverScrollEnd();
        boolean canOverScroll();
        void dragBy(int deltaX);
        void endDrag();
        ViewParent getParent();
    }

    public final float touchSlop;
    public final OverScrollListener listener;

    public ScrollDirection direction = ScrollDirection.NONE;
    public ScrollDirection allowedDirections;

    public float startX;
    public float startY;
    public int activePointerId;
    public boolean started;

    public OverScrollDetector(Context context, OverScrollListener listener) {
        super();
        this.listener = listener;
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
    }

    /**
     * deltaX is start minus current x, so a negative value means the finger moved right, which
     * locks LEFT; for example, start 100 and x 160 gives -60. A direction not permitted by
     * allowedDirections leaves direction unchanged.
     */
    public final void lockDirection(int deltaX) {
        if (deltaX < 0) {
            if (allowedDirections == ScrollDirection.ANY || allowedDirections == ScrollDirection.LEFT) {
                direction = ScrollDirection.LEFT;
            }
        } else {
            if (allowedDirections == ScrollDirection.ANY || allowedDirections == ScrollDirection.RIGHT) {
                direction = ScrollDirection.RIGHT;
            }
        }
    }

    public void reset() {
        this.started = false;
        direction = ScrollDirection.NONE;
    }

    public void start() {
        this.started = true;
    }

    public ScrollDirection getDirection() {
        return direction;
    }

    public final boolean hasDirection() {
        return direction != ScrollDirection.NONE;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);

                // If the listener allows neither edge, allowedDirections keeps its previous value.
                if (listener.canOverScrollStart() && listener.canOverScrollEnd()) {
                    allowedDirections = ScrollDirection.ANY;
                } else if (listener.canOverScrollStart()) {
                    allowedDirections = ScrollDirection.LEFT;
                } else if (listener.canOverScrollEnd()) {
                    allowedDirections = ScrollDirection.RIGHT;
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);

                if (activePointerIndex == -1) {
                    break;
                }

                final int x = (int) ev.getX(activePointerIndex);
                final int deltaX = (int) (startX - x);

                if (!hasDirection() && listener.canOverScroll() && Math.abs(deltaX) > touchSlop * 2) {
                    lockDirection(deltaX);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                allowedDirections = ScrollDirection.NONE;
                break;
        }

        return hasDirection();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Once a vertical move or an up/cancel has set allowedDirections to NONE, every later
        // event is ignored until an ACTION_DOWN seen by onInterceptTouchEvent sets it again.
        if (!listener.canOverScroll() || allowedDirections == ScrollDirection.NONE) {
            return false;
        }

        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);

                if (activePointerIndex == -1) {
                    break;
                }

                final int y = (int) ev.getY(activePointerIndex);
                final int deltaY = (int) (startY - y);

                // Vertical travel past one slop before a lock cancels the gesture, while
                // horizontal travel needs twice the slop. With a slop of 16 px, a 17 px vertical
                // move therefore wins over a 30 px horizontal one.
                if (!hasDirection() && Math.abs(deltaY) > touchSlop) {
                    allowedDirections = ScrollDirection.NONE;
                    break;
                }

                final int x = (int) ev.getX(activePointerIndex);
                final float startX = this.startX;
                final int deltaX = (int) (startX - x);

                if (!hasDirection() && listener.canOverScroll() && Math.abs(deltaX) > touchSlop * 2) {
                    ViewParent parent = listener.getParent();

                    if (parent != null) {
                        // Stops ancestor views from intercepting the rest of this gesture once it
                        // is claimed as an over-scroll.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    lockDirection(deltaX);
                }

                if (hasDirection()) {
                    // Moving the anchor to x makes each dragBy receive only the change since the
                    // previous move: from a start of 100, x 60 gives 40 and then x 50 gives 10.
                    this.startX = x;
                    listener.dragBy(deltaX);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasDirection()) {
                    listener.endDrag();
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                allowedDirections = ScrollDirection.NONE;
                break;
        }

        return hasDirection();
    }

    /**
     * direction only ever holds LEFT, RIGHT or NONE; ANY is used only in allowedDirections, to
     * permit both sides.
     */
    public enum ScrollDirection {
        RIGHT, LEFT, NONE, ANY
    }
}
