/*
 * Bundles one employee's day: the employee, the date, the opening time and a layout graph that is
 * already fully built. It also holds an editable flag, which stays false until setEditable is
 * called. Entries, time bounds, and each entry's column position and width are all read from the
 * graph.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import androidx.annotation.FloatRange;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;

import java.util.List;

import org.joda.time.DateTime;

public class EmployeeDayCalendar {

    private final DayCalendarGraph calendarGraph;
    private final DateTime date;
    private final Employee employee;
    private final OpeningTime openingTime;
    private boolean editable;

    public EmployeeDayCalendar(Employee employee,
                               DayCalendarGraph calendarGraph,
                               DateTime date,
                               OpeningTime openingTime) {
        this.employee = employee;
        this.calendarGraph = calendarGraph;
        this.openingTime = openingTime;
        this.date = date;
    }

    /**
     * Hands out the graph's read-only list, so callers cannot add or reorder entries.
     */
    public List<CalendarEntry> getCalendarEntries() {
        return calendarGraph.getSortedEntries();
    }

    public DateTime getDate() {
        return date;
    }

    public Employee getEmployee() {
        return employee;
    }

    public DateTime getEndTime() {
        return calendarGraph.getEnd();
    }

    public OpeningTime getOpeningTime() {
        return openingTime;
    }

    /**
     * The range annotation only declares what callers expect; the value is 1 minus the entry's
     * cached edge position and width.
     */
    @FloatRange(from = 0, to = 1)
    public Float getPositionFor(CalendarEntry entry) {
        return calendarGraph.getColumnPosition(entry);
    }

    public DateTime getStartTime() {
        return calendarGraph.getStart();
    }

    @FloatRange(from = 0, to = 1)
    public Float getWidthFor(CalendarEntry entry) {
        return calendarGraph.getColumnWeight(entry);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
