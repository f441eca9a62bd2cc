/*
 * Tracks a drag of a block, started with startDrag and then driven by the host view's touch
 * events, and scrolls when the pointer nears the edges of a rectangle. startDrag records where the
 * drag and the block started and seeds offsetX and offsetY from the block start. On each
 * ACTION_MOVE, onTouchEvent has updateBy rebuild an edge band inset 15% from bounds. scrollAtEdges
 * then steps the offsets when the pointer lies outside that band on an axis the listener allows,
 * and both the scroll and the drag position are reported to DragListener. Up, cancel and any extra
 * pointer going down or up end the drag through finishDrag.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

public class CalendarDragBlockMultipleTimesDelegate {

    /**
     * Scaled paging touch slop from the view configuration.
     */
    public final float touchSlop;
    public final DragListener listener;
    public float downX;
    public float downY;
    /**
     * DRAGGING only between startDrag and finishDrag; both touch handlers ignore events while it
     * is NONE.
     */
    public DragState state = DragState.NONE;
    public final RectF bounds = new RectF();
    /**
     * Inner rectangle rebuilt from bounds on every move; a pointer outside it on an axis triggers
     * scrolling on that axis.
     */
    public final RectF edgeBounds = new RectF();
    public int activePointerId;
    public int dragStartX;
    public int dragStartY;
    public int blockStartX;
    public int blockStartY;
    /**
     * Current scroll target: seeded from the block start in startDrag, stepped by scrollAtEdges,
     * and sent to the listener both as scroll position and as drag destination.
     */
    public int offsetX;
    public int offsetY;

    public enum DragState {
        DRAGGING, NONE
    }

    public CalendarDragBlockMultipleTimesDelegate(Context context, DragListener listener) {
        this.listener = listener;
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
    }

    /**
     * State is reset before the callback, so isDragging already returns false while onDragFinished
     * runs.
     */
    public void finishDrag() {
        state = DragState.NONE;

        listener.onDragFinished();
    }

    public final boolean isDragging() {
        return state != DragState.NONE;
    }

    /**
     * Computes the new offset to scroll to, when a drag is performed. The current offset
     * (offsetX or offsetY) is moved by dp, in the sign of direction (the drag distance from
     * dragStartX or dragStartY), and the result is clamped at 0. dp grows with how far the
     * current touch is past the edge (left/right or top/bottom).
     */
    public final int computeClampedOffset(float offset, float direction, float dp) {
        // The cast truncates toward zero. With offset 100, direction -20 and dp 30 the result is
        // 70; with offset 10 it would be -20 and clamps to 0. A direction of exactly 0 counts as
        // positive and adds dp.
        final int newOffset = (int) (offset + (direction < 0 ? -dp : dp));
        final int clampedOffset = newOffset > 0 ? newOffset : 0;

        return clampedOffset;
    }

    /**
     * Claims events only while a drag is active; the ending actions finish the drag first, so for
     * them the method returns false.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDragging()) {
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    event.findPointerIndex(activePointerId);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    if (isDragging()) {
                        finishDrag();
                    }
                    break;
            }
            return isDragging();
        }

        return false;
    }

    /**
     * Consumes events only while dragging; once finishDrag has run, the event is not consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (state != DragState.NONE) {
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isDragging()) {
                        final int x = (int) event.getX();
                        final int y = (int) event.getY();

                        // The field bounds is passed in, so a setBounds call takes effect at the
                        // next move.
                        if (updateBy(x, y, bounds,
                                listener.canScrollXStart(),
                                listener.canScrollXEnd(),
                                listener.canScrollYStart(),
                                listener.canScrollYEnd())) {
                            // Scroll if the current position is over the threshold
                            listener.onScrollTo(offsetX, offsetY);
                        }

                        // Reported on every move, whether or not a scroll happened, with the
                        // offsets as destination and the raw event coordinates as the current drag
                        // point.
                        listener.onDraggingBlockMultipleMode(
                                blockStartX, blockStartY,
                                offsetX, offsetY,
                                dragStartX, dragStartY,
                                (int) event.getX(), (int) event.getY()

                        );
                    }

                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    final int y = (int) event.getY(pointerIndex);
                    final int dy = (int) (downY - y);

                    if (!isDragging() && Math.abs(dy) > touchSlop) {
                        state = DragState.NONE;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // Any second finger, lift or cancel ends the drag, so a multi-touch gesture is
                    // never followed.
                    activePointerId = -1;

                    if (isDragging()) {
                        finishDrag();
                    }
                    break;
            }

            if (isDragging()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Ignored while a drag is already active or when there is no listener. The offsets start at
     * the block origin, so the first scroll step moves from there.
     */
    public void startDrag(int dragStartX, int dragStartY, int blockStartX, int blockStartY) {
        if (state == DragState.NONE && listener != null) {
            this.dragStartX = dragStartX;
            this.dragStartY = dragStartY;
            this.blockStartX = blockStartX;
            this.blockStartY = blockStartY;
            this.offsetX = blockStartX;
            this.offsetY = blockStartY;
            state = DragState.DRAGGING;
            listener.onDragStarted();
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    /**
     * Update the scrolling according to the pointerX and pointerY.
     *
     * @return true iff the scrolling was updated.
     */
    public final boolean scrollAtEdges(int pointerX, int pointerY,
                                       boolean canScrollXStart, boolean canScrollXEnd,
                                       boolean canScrollYStart, boolean canScrollYEnd) {
        boolean is_scrolled = false;

        final float dX = pointerX - dragStartX;
        final float dY = pointerY - dragStartY;

        // delta is the distance to the nearer vertical edge line: with a band from 150 to 850 and
        // the pointer at 60 it is min(90, 790) = 90, giving dp 30. The step's sign comes from dX,
        // the drag since its start, not from which edge was crossed.
        if ((pointerX < edgeBounds.left && canScrollXStart) || (pointerX > edgeBounds.right && canScrollXEnd)) {
            final float delta = Math.min(Math.abs(pointerX - edgeBounds.left), Math.abs(pointerX - edgeBounds.right));
            final float dp = delta / 3;

            offsetX = computeClampedOffset(offsetX, dX, dp);

            is_scrolled = true;
        }

        // Checked independently of the X branch, so a pointer in a corner steps both offsets in
        // one call.
        if ((pointerY < edgeBounds.top && canScrollYStart) || (pointerY > edgeBounds.bottom && canScrollYEnd)) {
            final float delta = Math.min(Math.abs(pointerY - edgeBounds.top), Math.abs(pointerY - edgeBounds.bottom));
            final float dp = delta / 3;

            offsetY = computeClampedOffset(offsetY, dY, dp);

            is_scrolled = true;
        }

        return is_scrolled;
    }

    /**
     * Returns the result of scrollAtEdges, true when either offset was stepped.
     */
    public boolean updateBy(int pointerX, int pointerY, RectF bounds,
                            boolean canScrollXStart, boolean canScrollXEnd,
                            boolean canScrollYStart, boolean canScrollYEnd) {
        // The edge band is inset by 15% of the width or height. With bounds 0,0,1000,2000 this
        // gives 150,300,850,1700.
        edgeBounds.set(
                (float) (bounds.left + bounds.width() * 0.15),
                (float) (bounds.top + bounds.height() * 0.15),
                (float) (bounds.right - bounds.width() * 0.15),
                (float) (bounds.bottom - bounds.height() * 0.15));

        return scrollAtEdges(pointerX, pointerY, canScrollXStart, canScrollXEnd, canScrollYStart, canScrollYEnd);
    }

    /**
     * Callbacks through which the delegate reports drag start and end, asks which directions may
     * scroll, and hands out scroll targets and drag positions.
     */
    public interface DragListener {
        void onDragStarted();
        void onDragFinished();
        boolean canScrollXStart();
        boolean canScrollXEnd();
        boolean canScrollYStart();
        boolean canScrollYEnd();
        void onScrollTo(int x, int y);
        /**
         * destinationX and destinationY receive offsetX and offsetY; dragX and dragY are the
         * current pointer coordinates.
         */
        void onDraggingBlockMultipleMode(
                int blockStartX,
                int blockStartY,
                int destinationX,
                int destinationY,
                int dragStartX,
                int dragStartY,
                final int dragX,
                final int dragY
        );
    }

}
