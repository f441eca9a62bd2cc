package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.HapticFeedbackConstants;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.views.calendar.DragAndDropRegionCalc;

import org.joda.time.DateTime;

/**
 * Base class for an item dragged across the Calendar viewport
 */
public abstract class DragItem {

    /* Drag animations supported */
    public enum DragAnimationType {
        SMOOTH,
        JUMPY
    }

    public enum Type {
        NO_DRAG,
        NO_DRAG_WITH_ANIMATION,
        DRAG_EVERYWHERE,           // Cross-drag between employee columns
        DRAG_WITHIN_COLUMN,        // Vertical drag inside the current column only
    }
    protected final boolean expanded;
    protected final Type type;
    // View to draw the DragItem
    protected final CalendarView calendarView;
    // Information about current date and employee the user is dragging up to
    protected final CalendarEntryRect calendarEntryRect;
    // Parameters
    protected final int offsetX;
    public final int cellHeight;                   // Height of one vertical snapping step
    public final int maxSteps;                     // Maximum number of horizontal snapping steps
    // Rects
    protected final RectF originalRect;
    protected final RectF fullWidthRect;            // Region of the full width entry after applied parsing into its column
    protected final RectF dragRect;                 // The drag and scrolling is applied upon this one
    protected final RectF nonScrollRect;            // Inner area of the container where dragging does not scroll
    protected final RectF adjustedRect;
    protected int scrollX;
    protected final int originalX;                  // The selected X and Y positions of the entry
    protected final int originalY;                  // The selected X and Y positions of the entry
    protected final int originalScrollX;
    protected int scrollY;
    protected final int originalScrollY;
    protected final CalendarPaints resources;
    protected final Context context;
    protected int alpha = 255;
    // Manage draw for the drag item
    public boolean visible = true;
    // Rects that represent the entryRect and the extraRect that are drawing the DragItem
    protected final Rect entryRectDraw;
    protected final Rect extraRectDraw;
    protected final Rect finishingRectDraw;
    protected final Rect cleanupRectDraw;
    public final DragAnimationType animationType;
    public final float dropItemCenterOffset;
    // Last snapped bounds of the jumpy drag, used to give haptic feedback when they change
    public float dragLeft = 0f;
    public float dragTop = 0f;
    public float dragRight = 0f;
    public float dragBottom = 0f;

    public DragItem(@NonNull Context context, @NonNull CalendarPaints resources,
        @NonNull CalendarView calendarView, @NonNull Type type,
        @NonNull CalendarEntryRect calendarEntryRect, @NonNull RectF originalRect,
        @NonNull RectF fullWidthRect, boolean expanded, int originalX, int originalY, int scrollX,
        int scrollY, int offsetX, int cellHeight, int maxSteps, DragAnimationType animationType) {
        this.context = context;
        this.resources = resources;
        this.calendarView = calendarView;
        this.type = type;
        this.calendarEntryRect = calendarEntryRect;
        this.expanded = expanded;
        this.offsetX = offsetX;
        this.cellHeight = cellHeight;
        this.maxSteps = maxSteps;

        // These are copies, so dragging never changes the caller's rects. dragRect and
        // adjustedRect start equal to fullWidthRect.
        this.originalRect = new RectF(originalRect);
        this.fullWidthRect = new RectF(fullWidthRect);
        this.dragRect = new RectF(fullWidthRect);
        this.adjustedRect = new RectF(fullWidthRect);

        this.originalX = originalX;
        this.originalY = originalY;
        this.scrollX = scrollX;
        this.originalScrollX = scrollX;
        this.scrollY = scrollY;
        this.originalScrollY = scrollY;

        this.entryRectDraw = new Rect();
        this.extraRectDraw = new Rect();
        this.finishingRectDraw = new Rect();
        this.cleanupRectDraw = new Rect();
        this.nonScrollRect = new RectF();
        this.animationType = animationType;

        // This is computed once from the starting height; later changes to dragRect do not update
        // it.
        this.dropItemCenterOffset = DragAndDropRegionCalc.dndDropItemHeightCenterCalc(dragRect.height(), cellHeight);
    }

    public abstract DateTime getDateTime();

    public abstract Employee getEmployee();

    public abstract void setDateTime(DateTime dateTime);

    public abstract void setEmployee(Employee employee);

    /**
     * Returns the left edge, in view coordinates, of the sideRegion-wide column that holds
     * dragRectLeft. It works in content coordinates (adding scrollX), walks right one column per
     * step and then backs off one. E.g. viewLeft 0, sideRegion 300, scrollX 100, dragRectLeft 450:
     * content 550, left reaches 600, result 600 - 300 - 100 = 200. At most maxSteps + 1 steps are
     * taken. At or left of viewLeft the result is viewLeft - scrollX.
     */
    public final float snapX(float dragRectLeft, float viewLeft, int sideRegion) {
        float left = viewLeft;
        float dragOffset = dragRectLeft + scrollX;
        int step = 0;
        int lastStep = 0;

        while (dragOffset > left && step <= maxSteps) {
            left += sideRegion;
            step += 1;
            lastStep = sideRegion;
        }

        return left - lastStep - scrollX;
    }

    /**
     * Adjusts the position of the DragItem to match the requested leftTop together
     * with the employee and dateTime for the requested column.
     * @param left the new left coordinate for the drag item
     * @param top the new top coordinate for the drag item
     * @param dateTime the new dateTime spanning the drag items date
     * @param employee the new employee for the drag item
     */
    public void adjustPosition(float left, float top, DateTime dateTime, Employee employee) {
        // Only adjustedRect moves; dragRect keeps its position and supplies the size.
        float width = this.dragRect.width();
        float height = this.dragRect.height();
        float right = left + width;
        float bottom = top + height;
        this.adjustedRect.set(left, top, right, bottom);
        this.setDateTime(dateTime);
        this.setEmployee(employee);
    }

    /**
     * Floors dragRectTop (in content coordinates) to the stepSize grid, then lifts it by
     * dropItemCenterOffset. E.g. stepSize 50, scrollY 0, top 130 gives grid line 100. A value
     * exactly on a line (100) lands one step higher (50), and values at or below 0 give -stepSize.
     * stepSize must be positive or the loop never ends.
     */
    public final float snapY(float dragRectTop, int stepSize, RectF containerRect) {
        float top = 0;
        float bottom = dragRectTop + scrollY;
        float height = dragRect.height();

        while (bottom > top) {
            top += stepSize;
        }

        top -= stepSize;
        top -= scrollY;
        float offsetLine = dropItemCenterOffset;
        // Items at least as tall as the container are lifted by 10% of their height instead.
        if (height >= containerRect.height()) {
            offsetLine = height * 0.1f;
        }

        return (float) (top - offsetLine);
    }

    /**
     * Moves scroll by max in the direction of by's sign, truncated to int and never below 0; no
     * upper bound is applied. E.g. scroll 100, by -5, max 30 gives 70, and scroll 10 gives 0. A by
     * of 0 counts as positive.
     */
    public final int clampScroll(float scroll, float by, float max) {
        int offset = (int) (scroll + (by < 0 ? -max : max));

        return offset > 0 ? offset : 0;
    }

    public boolean canDraw() {
        return this.visible;
    }


    /**
     * Snaps the item to whole columns (the calendar view's measured width) and to rows of
     * cellHeight. At most one axis scrolls per call, with horizontal checked first. Haptic
     * feedback and the full snapped position are applied only when no scroll happens.
     */
    public final boolean dragJumpy(float relativeX, float relativeY, RectF containerRect,
        boolean isAdjacentLeft, boolean isAdjacentRight, boolean isAdjacentTop,
        boolean isAdjacentBottom) {
        boolean hasScrolled = false;
        int sideRegion = calendarView.getMeasuredWidth();
        // Horizontal drag calculation. To trespass from one employee column to another
        float newL = this.type == Type.DRAG_WITHIN_COLUMN ? (int) this.dragRect.left
            : snapX(relativeX, (int) containerRect.left, sideRegion);

        // Vertical snapping to the cell grid
        float newT = snapY(relativeY, this.cellHeight, containerRect);
        float newR = newL + sideRegion;
        float newB = this.dragRect.height() + newT;

        if (this.type != Type.DRAG_WITHIN_COLUMN && ((relativeX < this.nonScrollRect.left && isAdjacentLeft) || (relativeX > this.nonScrollRect.right && isAdjacentRight))) {
            hasScrolled = true;
            // This is the distance past the nearer non-scroll edge, so scrolling speeds up the
            // further the touch goes beyond it.
            float minimumDistanceX = Math.min(Math.abs(relativeX - this.nonScrollRect.left),
                Math.abs(relativeX - this.nonScrollRect.right));

            // The scroll direction follows whether the snapped column lies left or right of where
            // the drag started.
            scrollX = clampScroll(this.scrollX, newL - this.fullWidthRect.left, minimumDistanceX);
            // Re-snap after scrollX changes. Only the horizontal bounds are updated; the vertical
            // ones stay as they were.
            newL = snapX(relativeX, (int) containerRect.left, sideRegion);
            newR = newL + sideRegion;
            this.dragRect.set(newL, this.dragRect.top, newR, this.dragRect.bottom);
        } else if ((relativeY < this.nonScrollRect.top && isAdjacentTop) || (relativeY > this.nonScrollRect.bottom && isAdjacentBottom)) {
            hasScrolled = true;

            float minimumDistanceY = Math.min(Math.abs(relativeY - this.nonScrollRect.top),
                Math.abs(relativeY - this.nonScrollRect.bottom));

            this.scrollY = clampScroll(this.scrollY, newT - this.fullWidthRect.top, minimumDistanceY);
            newT = snapY(relativeY, this.cellHeight, containerRect);
            newB = newT + this.dragRect.height();
            this.dragRect.set(this.dragRect.left, newT, this.dragRect.right, newB);
        } else {
            // Keep the item below the top of the container
            if (newT < containerRect.top) {
                newT = containerRect.top;
                newB = containerRect.top + this.fullWidthRect.height();
            }

            // Feedback fires only when the snapped bounds change, so moving within one cell stays
            // silent.
            if (this.dragLeft != newL || this.dragTop != newT || this.dragRight != newR || this.dragBottom != newB) {
                this.calendarView.setHapticFeedbackEnabled(true);
                this.calendarView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                this.dragLeft = newL;
                this.dragTop = newT;
                this.dragRight = newR;
                this.dragBottom = newB;
            }

            this.dragRect.set(newL, newT, newR, newB);
            hasScrolled = false;
        }

        return hasScrolled;
    }

    public void draw(Canvas canvas) {
        if (!this.visible) {
            return;
        }

        // Configuring Rects for extra number of steps
        float extraHeight = 0;
        float extraRectFinishing = 0;
        float extraRectCleanup = 0;
        // Extra height
        if (this.calendarEntryRect.getExtraRect() != null)
            extraHeight = this.calendarEntryRect.getExtraRect().height();
        // Finishing duration height
        if(this.calendarEntryRect.getFinishingRect() != null)
            extraRectFinishing = this.calendarEntryRect.getFinishingRect().height();
        // Cleanup duration height
        if(this.calendarEntryRect.getCleanupRect() != null)
            extraRectCleanup = this.calendarEntryRect.getCleanupRect().height();

        // The extra part is the bottom extraHeight of dragRect. The finishing and cleanup parts
        // stack below dragRect.bottom, so they draw past it.
        this.entryRectDraw.set((int) this.dragRect.left, (int) this.dragRect.top,
            (int) this.dragRect.right, (int) (this.dragRect.bottom - extraHeight));
        this.extraRectDraw.set((int) this.dragRect.left, (int) (this.dragRect.bottom - extraHeight),
            (int) this.dragRect.right, (int) this.dragRect.bottom);
        this.finishingRectDraw.set((int) this.dragRect.left, extraRectDraw.bottom,
            (int) this.dragRect.right, (int) (this.extraRectDraw.bottom + extraRectFinishing));
        this.cleanupRectDraw.set((int) this.dragRect.left, finishingRectDraw.bottom,
            (int) this.dragRect.right, (int) (this.finishingRectDraw.bottom + extraRectCleanup));
        // Non-drag types use the scale style; both drag types use the drag-everywhere style.
        this.calendarEntryRect.draw(canvas, this.context, this.resources,
            this.calendarView.getPresenter(), true, this.alpha,
            type != Type.DRAG_EVERYWHERE && type != Type.DRAG_WITHIN_COLUMN
                ? CalendarEntryRect.Type.DRAG_N_DROP_SCALE
                : CalendarEntryRect.Type.DRAG_N_DROP_EVERYWHERE,
            this.entryRectDraw, this.extraRectDraw, this.finishingRectDraw, this.cleanupRectDraw);
    }

    /**
     * Moves the drag item with the touch point and keeps it inside the container bounds.
     * If we are currently dragging to a side that allows it, it increases scrollX and/or scrollY,
     * which will trigger auto scroll.
     *
     * @param relativeX                relative deltaX of touch point into dragged item.
     * @param relativeY                relative deltaY of touch point into dragged item.
     * @param containerRect            the bounds the dragged item has to stay within.
     * @param isAdjacentLeft           flag which indicates if the left side is available for drag
     * @param isAdjacentRight          flag which indicates if the right side is available for drag
     * @param isAdjacentTop            flag which indicates if the top side is available for drag
     * @param isAdjacentBottom         flag which indicates if the bottom side is available for drag
     * @return true if the touch point is outside the nonScrollRect and a scroll was applied
     */
    public final boolean dragSmooth(float relativeX, float relativeY, RectF containerRect,
        boolean isAdjacentLeft, boolean isAdjacentRight, boolean isAdjacentTop,
        boolean isAdjacentBottom) {
        boolean hasScrolled = false;
        // Deltas are measured from the first touch point and applied to fullWidthRect rather than
        // to the last position, so repeated calls do not accumulate.
        float relativeDeltaX = relativeX - this.originalX;
        float relativeDeltaY = relativeY - this.originalY;

        float newL = this.fullWidthRect.left;
        float newT = this.fullWidthRect.top;
        float newR = this.fullWidthRect.right;
        float newB = this.fullWidthRect.bottom;
        // If not drag within column horizontally we change the values of the left and right to move the Rect
        if (this.type != Type.DRAG_WITHIN_COLUMN) {
            newL += relativeDeltaX;
        }
        newT += relativeDeltaY;
        if (this.type != Type.DRAG_WITHIN_COLUMN) {
            newR += relativeDeltaX;
        }
        newB += relativeDeltaY;

        // Unlike dragJumpy, both axes can scroll in the same call.
        if (this.type != Type.DRAG_WITHIN_COLUMN && ((relativeX < this.nonScrollRect.left && isAdjacentLeft) || (relativeX > this.nonScrollRect.right && isAdjacentRight))) {
            hasScrolled = true;
            float minDis = Math.min(Math.abs(relativeX - this.nonScrollRect.left),
                Math.abs(relativeX - this.nonScrollRect.right));

            this.scrollX = clampScroll(this.scrollX, relativeDeltaX, minDis);
        }
        if ((relativeY < this.nonScrollRect.top && isAdjacentTop) || (relativeY > this.nonScrollRect.bottom && isAdjacentBottom)) {
            hasScrolled = true;
            float minDis = Math.min(Math.abs(relativeY - this.nonScrollRect.top),
                Math.abs(relativeY - this.nonScrollRect.bottom));

            this.scrollY = clampScroll(this.scrollY, relativeDeltaY, minDis);
        }

        // Min bound calc
        if (newR > containerRect.right) {
            newL = containerRect.right - this.fullWidthRect.width();
            newR = containerRect.right;
        }
        if (newL < containerRect.left) {
            newL = containerRect.left;
            newR = containerRect.left + this.fullWidthRect.width();
        }
        if (newT < containerRect.top) {
            newT = containerRect.top;
            newB = containerRect.top + this.fullWidthRect.height();
        }
        this.dragRect.set(newL, newT, newR, newB);

        return hasScrolled;
    }

    public void fadeInOriginalEntry() {
        calendarView.highlightEntry(calendarEntryRect.getEntry());
    }

    public void fadeOutOriginalEntry() {
        calendarView.dimEntry(calendarEntryRect.getEntry());
    }

    public RectF getAdjustedRect() {
        return this.adjustedRect;
    }

    public CalendarEntryRect getCalendarEntryRect() {
        return calendarEntryRect;
    }

    public CalendarView getCalendarView() {
        return calendarView;
    }

    public PointF getCenter() {
        return new PointF(this.dragRect.centerX(), this.dragRect.centerY());
    }

    public RectF getDragRect() {
        return this.dragRect;
    }

    public RectF getFullWidthRect() {
        return this.fullWidthRect;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public RectF getOriginalRect() {
        return this.originalRect;
    }

    public int getOriginalScrollX() {
        return originalScrollX;
    }

    public int getOriginalScrollY() {
        return originalScrollY;
    }

    public int getOriginalX() {
        return originalX;
    }

    public int getOriginalY() {
        return originalY;
    }

    public CalendarPaints getResources() {
        return resources;
    }

    public int getScrollX() {
        return scrollX;
    }

    public int getScrollY() {
        return scrollY;
    }

    public Type getType() {
        return type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setCanDraw(boolean canDraw) {
        this.visible = canDraw;
    }

    public void setScroll(int x, int y) {
        this.scrollX = x;
        this.scrollY = y;
    }

    /**
     * Methods to move drag the item accordingly in the moment to perform the dnd
     *
     * @param relativeX        relative deltaX of touch point into dragged item.
     * @param relativeY        relative deltaY of touch point into dragged item.
     * @param containerRect    the bounds the dragged item has to stay within.
     * @param isAdjacentLeft   flag which indicates if the left side is available for drag
     * @param isAdjacentRight  flag which indicates if the right side is available for drag
     * @param isAdjacentTop    flag which indicates if the top side is available for drag
     * @param isAdjacentBottom flag which indicates if the bottom side is available for drag
     * @return true if the drag caused a scroll, false otherwise
     */
    public boolean updateBy(float relativeX, float relativeY, RectF containerRect,
        boolean isAdjacentLeft, boolean isAdjacentRight, boolean isAdjacentTop,
        boolean isAdjacentBottom) {
        //nonScrollRect for handling the small change of the dragging to avoid a large hotRect. It
        // is applied for the x and the y values
        float nonScrollRectLeft = (float) (containerRect.left + containerRect.width() * 0.15);
        float nonScrollRectTop = (float) (containerRect.top + containerRect.height() * 0.15);
        float nonScrollRectRight = (float) (containerRect.right - containerRect.width() * 0.15);
        float nonScrollRectBottom = (float) (containerRect.bottom - containerRect.height() * 0.15);
        // Each edge moves inward by 15% of the container's width or height. Left 100 and right
        // 1000 give 235 and 865. This must be set before dispatching, because both drag methods
        // read it.
        this.nonScrollRect.set(nonScrollRectLeft, nonScrollRectTop, nonScrollRectRight,
            nonScrollRectBottom);

        if (this.animationType == DragAnimationType.SMOOTH) {
            return dragSmooth(relativeX, relativeY, containerRect, isAdjacentLeft,
                isAdjacentRight,
                isAdjacentTop, isAdjacentBottom);
        }
        // Any other animation type is rejected.
        if (this.animationType != DragAnimationType.JUMPY) {
            throw new IllegalStateException("Drag type animation is not supported");
        }
        return dragJumpy(relativeX, relativeY, containerRect, isAdjacentLeft, isAdjacentRight,
            isAdjacentTop, isAdjacentBottom);
    }
}
