package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Employee;

import org.joda.time.DateTime;

/**
 * A {@linkplain DragItem} that moves a block: it starts at the block's time, in its column's
 * employee, and is drawn as the block's card. In week mode the columns are one employee's days,
 * so a drop changes the day and keeps the employee.
 */
public class BlockDragItem extends DragItem {
    private final boolean weekMode;
    private DateTime dateTime;
    private Employee employee;

    public BlockDragItem(@NonNull Context context, @NonNull CalendarPaints resources,
                         @NonNull CalendarView view, @NonNull Type type,
                         @NonNull CalendarEntryRect rect, boolean expanded, int originalX,
                         int originalY, int scrollX, int scrollY, int offsetX, int cellHeight,
                         int maxSteps, boolean weekMode) {
        super(context, resources, view, type, rect,
                ApptDragItem.entryRect(rect, offsetX, scrollX, scrollY),
                ApptDragItem.fullWidthRect(rect, view.getMeasuredWidth(), offsetX, scrollX, scrollY),
                expanded, originalX, originalY, scrollX, scrollY, offsetX, cellHeight, maxSteps,
                DragAnimationType.JUMPY);
        this.weekMode = weekMode;
        this.dateTime = rect.getEntry().getStart();
        this.employee = view.getOwner();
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
        if (!weekMode) {
            this.employee = employee;
        }
    }
}
