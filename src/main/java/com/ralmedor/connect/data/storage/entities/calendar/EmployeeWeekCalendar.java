/*
 * Builds a Monday-to-Sunday calendar for one employee. The ScreenCalendar constructor runs first
 * and derives one shared display window from every appointment, block and opening time in the
 * week. This constructor then checks the seven opening-time dates and sorts appointments and
 * blocks into per-day buckets. Each day's bucket becomes a DayCalendarGraph over that window,
 * wrapped in an EmployeeDayCalendar, and the day calendars are exposed read-only in date order.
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

import timber.log.Timber;

public class EmployeeWeekCalendar extends ScreenCalendar {

    /**
     * Seven day calendars, one per opening-time date, added in ascending date order by the last
     * loop of the constructor.
     */
    private final List<EmployeeDayCalendar> calendars = new ArrayList<>();
    private final DateTime weekStartDate;
    private final DateTime weekEndDate;

    public EmployeeWeekCalendar(
            Session session,
            Employee employee,
            List<TreatmentAppt> appointments,
            List<Block> blocksForWeek,
            Map<DateTime, OpeningTime> openingTimes,
            Map<DateTime, DefaultOpeningTime> defaultOpeningTimes,
            CalendarStepSize calendarStepSize,
            boolean serviceColorsEnabled
    ) {
        // An empty working-hours map is passed up, so the inherited two-argument getOpeningTime
        // falls back to the venue opening times for every employee of this calendar.
        super(session, appointments, blocksForWeek, openingTimes, new HashMap<>(), defaultOpeningTimes, calendarStepSize, serviceColorsEnabled);

        List<DateTime> openingTimeDates = new ArrayList<>(openingTimes.keySet());
        // Sorting the keys makes index 0 the first day and index 6 the last; the size check below
        // must pass before those indexes are read.
        Collections.sort(openingTimeDates, DateTime::compareTo);
        Preconditions.checkArgument(openingTimeDates.size() == 7, "Must provide 7 days of OpeningTimes");

        // Both week bounds are normalised to midnight of the first and last sorted dates, whatever
        // time of day the keys carry.
        weekStartDate = openingTimeDates.get(0).withTimeAtStartOfDay();
        weekEndDate = openingTimeDates.get(6).withTimeAtStartOfDay();

        // Each check steps a whole day from weekStartDate, so in effect this requires the earliest
        // date to be a Monday, which is day 1 in Joda; a week starting on a Tuesday fails with day
        // 1.
        for (int day = 1; day <= 7; day++) {
            Preconditions.checkArgument(weekStartDate.plusDays(day - 1).getDayOfWeek() == day, "Missing week day %s", day);
        }

        // Buckets are keyed by the raw opening-time keys, while the lookups below use dates taken
        // from OpeningTime objects, so an entry lands in a bucket only when those dates equal the
        // keys.
        Map<DateTime, List<CalendarEntry>> dateEntryMap = new HashMap<>();
        for (DateTime dateTime : openingTimes.keySet()) {
            dateEntryMap.put(dateTime, new ArrayList<CalendarEntry>());
        }

        for (TreatmentAppt appt : appointments) {
            CalendarEntry calendarEntry = new CalendarApptEntry(
                appt,
                CurrencyInfo.Companion.extractCurrencyCodeFromSession(session),
                session.canViewCustomerDetails(appt));
            // An appointment is filed under the day whose opening time matches its start date;
            // with no opening time for that day it is logged and left out of every day calendar.
            OpeningTime openingTime = getOpeningTime(appt.getStart());

            if (openingTime != null) {
                dateEntryMap.get(openingTime.getDateAsDateTime()).add(calendarEntry);
            } else {
                Timber.e(new IllegalStateException(), "Could not get opening time for appointment. Id - %d", appt.getId());
            }
        }

        for (Block block : blocksForWeek) {
            CalendarEntry calendarEntry = new CalendarBlockEntry(block, getOpeningTime(block.getStart()));
            // Only blocks that apply to all employees or name an employee are placed; any other
            // block is skipped. A block whose start date has no bucket aborts construction with an
            // exception.
            if (block.isForAllEmployees() || block.getEmployee() != null) {
                DateTime startDate = getOpeningTime(block.getStart()).getDate().toDateTimeAtStartOfDay();
                List<CalendarEntry> calendarEntries = dateEntryMap.get(startDate);
                if (calendarEntries != null) {
                    calendarEntries.add(calendarEntry);
                } else {
                    throw new IllegalStateException("Trying to add calendar block entry with no available such date in DateEntryMap. ");
                }
            }
        }

        for (DateTime openingTimesDate : openingTimeDates) {
            // Every day uses the same time-of-day window from ScreenCalendar, moved onto that
            // day's date with withDate, so all seven columns span identical hours.
            DayCalendarGraph dayCalendarGraph = new DayCalendarGraph(
                dateEntryMap.get(openingTimesDate),
                getStartTime(employee).withDate(openingTimesDate.toLocalDate()),
                getEndTime(employee).withDate(openingTimesDate.toLocalDate()),
                calendarStepSize.getMinute()
            );
            calendars.add(new EmployeeDayCalendar(
                employee,
                dayCalendarGraph,
                openingTimesDate,
                getOpeningTime(openingTimesDate)
            ));
        }
    }

    @Override
    public List<EmployeeDayCalendar> getEmployeeCalendars() {
        // Read-only view over the seven day calendars in ascending date order.
        return Collections.unmodifiableList(calendars);
    }

    public DateTime getWeekEndDate() {
        return weekEndDate;
    }

    public DateTime getWeekStartDate() {
        return weekStartDate;
    }
}
