package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Employee;

import org.joda.time.DateTime;

/**
 * A {@linkplain DragItem} that moves an appointment: it starts at the appointment's time, in its
 * column's employee, and is drawn as the appointment's card.
 */
public class ApptDragItem extends DragItem {
    private DateTime dateTime;
    private Employee employee;

    public ApptDragItem(@NonNull Context context, @NonNull CalendarPaints resources,
                        @NonNull CalendarView view, @NonNull Type type,
                        @NonNull CalendarEntryRect rect, boolean expanded, int originalX,
                        int originalY, int scrollX, int scrollY, int offsetX, int cellHeight,
                        int maxSteps) {
        super(context, resources, view, type, rect,
                entryRect(rect, offsetX, scrollX, scrollY),
                fullWidthRect(rect, view.getMeasuredWidth(), offsetX, scrollX, scrollY),
                expanded, originalX, originalY, scrollX, scrollY, offsetX, cellHeight, maxSteps,
                DragAnimationType.JUMPY);
        this.dateTime = rect.getEntry().getStart();
        this.employee = view.getOwner();
    }

    /** The entry's card as the layout shows it: its column starts at offsetX, less the scroll. */
    static RectF entryRect(CalendarEntryRect rect, int offsetX, int scrollX, int scrollY) {
        RectF r = new RectF(rect.getEntryRect());
        r.offset(offsetX - scrollX, -scrollY);
        return r;
    }

    /** The card with its processing time below it, across the whole column. */
    static RectF fullWidthRect(CalendarEntryRect rect, int columnWidth, int offsetX, int scrollX, int scrollY) {
        Rect extra = rect.getExtraRect();
        int bottom = extra != null ? Math.max(extra.bottom, rect.getEntryRect().bottom) : rect.getEntryRect().bottom;
        float left = offsetX - scrollX;
        return new RectF(left, rect.getEntryRect().top - scrollY, left + columnWidth, bottom - scrollY);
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
}
