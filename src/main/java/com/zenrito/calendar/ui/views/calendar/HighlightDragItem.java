/*
 * Draws the block shown while a time slot is dragged: a translucent gray rectangle at the current
 * drag position, labelled with the dragged time as HH:mm. Position, bounds and snapping are
 * handled by DragItem, which receives every constructor argument; this class only keeps the time
 * and employee the drag currently points at. dateTime and employee start from the given default
 * and the view's owner and are replaced through the setters as the drag moves, while
 * defaultDateTime stays fixed.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.zenrito.utils.R;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.util.Strings;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * A {@linkplain DragItem} that draws a translucent block labelled with the currently dragged time.
 */
public class HighlightDragItem extends DragItem {
    public final DateTime defaultDateTime;
    public final DateTimeFormatter formatter;

    public DateTime dateTime;
    public Employee employee;
    public HighlightDragItem(@NonNull Context context,
                             @NonNull CalendarPaints resources,
                             @NonNull CalendarView view,
                             @NonNull Type type,
                             @NonNull CalendarEntryRect rect,
                             @NonNull RectF startRect,
                             @NonNull DateTime defaultDateTime,
                             boolean shouldShowTransparentDragView,
                             int maxDragLeft,
                             int maxDragTop,
                             int maxDragRight,
                             int maxDragBottom,
                             int snapToGridSize,
                             int snapGridStartX,
                             int snapGridStartY) {
        super(context,
                resources,
                view,
                type,
                rect,
                startRect,
                startRect,
                shouldShowTransparentDragView,
                maxDragLeft,
                maxDragTop,
                maxDragRight,
                maxDragBottom,
                snapToGridSize,
                snapGridStartX,
                snapGridStartY,
                DragAnimationType.JUMPY);

        this.defaultDateTime = defaultDateTime;
        this.dateTime = defaultDateTime;
        this.employee = view.getOwner();
        // HH:mm gives a zero-padded 24-hour label, so 9:05 in the evening prints as 21:05.
        this.formatter = new DateTimeFormatterBuilder()
                .appendPattern("HH:mm")
                .toFormatter();
    }

    @Override
    public DateTime getDateTime() {
        return dateTime;
    }

    @Override
    public Employee getEmployee() {
        return employee;
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public DateTime getDefaultDateTime() {
        return defaultDateTime;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!canDraw()) {
            return;
        }

        RectF dragRect = getDragRect();
        getResources().backgroundPaint.setColor(getResources().colorsById.get(R.color.gray70));
        // setColor also sets the paint's alpha from the colour, so setAlpha must come after it;
        // 204 of 255 is the 80% noted. The shared paint keeps this alpha for its next user.
        getResources().backgroundPaint.setAlpha(204);  // 80% opaque
        canvas.drawRect(dragRect, getResources().backgroundPaint);

        String textToDraw = dateTime.toString(formatter);
        if (!Strings.isBlank(textToDraw)) {
            getResources().textPaint.setColor(getResources().colorsById.get(R.color.white));
            getResources().textPaint.setTypeface(getResources().mediumFont);
            // The label sits dp4 + dp2, that is 6 dp, in from the block's left edge.
            float x = dragRect.left + getResources().dp4 + getResources().dp2;
            // With textPaint still at its configured textSize, the baseline lands 1.5 text sizes
            // below the top; for example, 10 dp text gives a 15 dp offset.
            float y = dragRect.top + getResources().textSize + (getResources().textPaint.getTextSize() / 2);
            canvas.drawText(textToDraw, x, y, getResources().textPaint);
        }
    }
}
