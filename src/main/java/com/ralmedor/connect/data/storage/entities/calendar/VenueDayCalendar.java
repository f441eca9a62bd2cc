/*
 * Builds the calendar for one date, with one column per listed employee. The ScreenCalendar
 * constructor first sets the shared display window from all appointments, blocks and opening
 * times. This constructor then groups appointments and blocks by employee and builds a
 * DayCalendarGraph over that window for each employee in list order. Each graph is paired with the
 * employee's opening time for the date in an EmployeeDayCalendar.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.CurrencyInfo;
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class VenueDayCalendar extends ScreenCalendar {

    private final List<EmployeeDayCalendar> calendars = new ArrayList<>();
    private final DateTime date;

    public VenueDayCalendar(
            Session session,
            List<Employee> employees,
            List<TreatmentAppt> appointments,
            List<Block> blocks,
            DateTime date,
            Map<DateTime, OpeningTime> openingTimes,
            Map<Long, Map<DateTime, OpeningTime>> employeeWorkingHours,
            Map<DateTime, DefaultOpeningTime> defaultOpeningTimes,
            CalendarStepSize calendarStepSize,
            boolean serviceColorsEnabled
    ) {
        // A null employeeWorkingHours is accepted: the base class stores an empty map in its
        // place, while the lookup further down checks the argument for null itself.
        super(session, appointments, blocks, openingTimes, employeeWorkingHours, defaultOpeningTimes, calendarStepSize, serviceColorsEnabled);
        // The date must match an opening-time key exactly as a map key, time of day included.
        Preconditions.checkArgument(openingTimes.containsKey(date), "No OpeningTimes for date");
        this.date = date;

        // Employees are matched through equals and hashCode, so an appointment or block counts
        // only when its employee equals one in the list; all others are dropped.
        Map<Employee, List<CalendarEntry>> entryMap = new HashMap<>();
        for (Employee employee : employees) {
            List<CalendarEntry> calendarEntries = new ArrayList<>();
            entryMap.put(employee, calendarEntries);
        }

        for (TreatmentAppt appt : appointments) {
            if (entryMap.containsKey(appt.getEmployee())) {
                CalendarEntry calendarEntry = new CalendarApptEntry(
                    appt,
                    CurrencyInfo.Companion.extractCurrencyCodeFromSession(session),
                    session.canViewCustomerDetails(appt));
                entryMap.get(appt.getEmployee()).add(calendarEntry);
            }
        }
        // Every block is tied to this date's opening time. A block for all employees is added to
        // every employee's list as the same entry object; a block for one employee goes only to
        // that employee, and only when that employee is listed.
        for (Block block : blocks) {
            CalendarEntry calendarBlockEntry = new CalendarBlockEntry(block, getOpeningTime(date));
            if (block.isForAllEmployees()) {
                for (Employee employee : entryMap.keySet()) {
                    entryMap.get(employee).add(calendarBlockEntry);
                }
            } else if (block.getEmployee() != null && entryMap.containsKey(block.getEmployee())) {
                entryMap.get(block.getEmployee()).add(calendarBlockEntry);
            }
        }

        // Every column spans the same window, since getStartTime and getEndTime ignore the
        // employee.
        for (Employee employee : employees) {
            DayCalendarGraph dayCalendarGraph = new DayCalendarGraph(
                entryMap.get(employee),
                getStartTime(employee),
                getEndTime(employee),
                calendarStepSize.getMinute()
            );
            // An employee without an entry in employeeWorkingHours gets the venue's opening time
            // for the date.
            Map<DateTime, OpeningTime> workingHours = employeeWorkingHours == null
                ? null : employeeWorkingHours.get(employee.getId());
            // An employee who has a working-hours map but no key for this date gets a null opening
            // time here.
            calendars.add(new EmployeeDayCalendar(
                employee,
                dayCalendarGraph,
                date,
                workingHours != null ? workingHours.get(date) : getOpeningTime(date)
            ));
        }
    }

    public DateTime getDate() {
        return date;
    }

    @Override
    public List<EmployeeDayCalendar> getEmployeeCalendars() {
        return Collections.unmodifiableList(calendars);
    }
}
