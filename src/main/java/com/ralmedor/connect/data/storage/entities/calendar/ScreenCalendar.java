/*
 * Holds the data shared by the screen calendars and computes one display window, a start and an
 * end time, that every employee column uses. The constructor stores the maps, turns all
 * appointments and blocks into CalendarEntry objects, and passes them with the opening times to
 * calculateCalendarBounds. That method sets earliestOpeningTime, latestClosingTime, startTime and
 * endTime in that order, each step reading the earlier ones. Subclasses call this constructor
 * first and then read the bounds through getStartTime and getEndTime while building their
 * EmployeeDayCalendar lists. Opening times are always looked up by the date at start of day.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.CurrencyInfo;
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeKt;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

import rx.Observable;

@SuppressWarnings("NullableProblems")
public abstract class ScreenCalendar {

    /**
     * Padding added before the earliest opening or after the latest closing when no entry reaches
     * at least two whole hours beyond them.
     */
    static final Duration DEFAULT_CALENDAR_OFFSET = Duration.standardHours(2);

    private DateTime startTime;
    private DateTime endTime;
    private final Map<DateTime, DefaultOpeningTime> defaultOpeningTimes;

    private DateTime earliestOpeningTime;
    private DateTime latestClosingTime;
    private final CalendarStepSize calendarStepSize;
    private final Map<DateTime, OpeningTime> openingTimes;
    private boolean serviceColorsEnabled;

    /**
     * Per-employee opening times keyed by employee id and then by date at start of day; an empty
     * map makes getOpeningTime(date, employee) use the venue times.
     */
    private Map<Long, Map<DateTime, OpeningTime>> employeeWorkingHours = new HashMap<>();

    public ScreenCalendar(
            Session session,
            List<TreatmentAppt> appointments,
            List<Block> blocks,
            Map<DateTime, OpeningTime> openingTimes,
            @Nullable Map<Long, Map<DateTime, OpeningTime>> employeeWorkingHours,
            Map<DateTime, DefaultOpeningTime> defaultOpeningTimes,
            CalendarStepSize calendarStepSize,
            boolean serviceColorsEnabled
    ) {
        // A null map is replaced with an empty one so the isEmpty check in getOpeningTime(date,
        // employee) never meets null.
        this.employeeWorkingHours = employeeWorkingHours != null ? employeeWorkingHours : new HashMap<>();
        this.defaultOpeningTimes = defaultOpeningTimes;
        this.calendarStepSize = calendarStepSize;
        this.openingTimes = openingTimes;
        this.serviceColorsEnabled = serviceColorsEnabled;

        List<CalendarEntry> allCalendarEntries = new ArrayList<>();
        for (TreatmentAppt appt : appointments) {
            allCalendarEntries.add(new CalendarApptEntry(
                appt,
                CurrencyInfo.extractCurrencyCodeFromSession(session),
                session.canViewCustomerDetails(appt)));
        }
        for (Block block : blocks) {
            // Each block gets the opening time of its start date, looked up by its midnight key;
            // these entries only feed the bound calculation and are not kept.
            allCalendarEntries.add(new CalendarBlockEntry(block, openingTimes.get(block.getStart().withTimeAtStartOfDay())));
        }
        calculateCalendarBounds(allCalendarEntries, openingTimes.values());
    }

    public abstract List<EmployeeDayCalendar> getEmployeeCalendars();

    public CalendarStepSize getCalendarStepSize() {
        return calendarStepSize;
    }

    /**
     * The date is matched by its start-of-day key. When EmployeeKt.isValid rejects the employee,
     * the stored default for that date is returned; otherwise the venue opening time for the date
     * is converted with getOpeningTimeAsDefaultTime.
     */
    public DefaultOpeningTime getDefaultOpeningTime(DateTime date, Employee employee) {
        return !EmployeeKt.isValid(employee) ? defaultOpeningTimes.get(date.withTimeAtStartOfDay()) :
            openingTimes.get(date.withTimeAtStartOfDay()).getOpeningTimeAsDefaultTime();
    }

    /**
     * Both bound getters ignore the employee. The end time is moved onto the start time's date so
     * that callers can shift the pair onto another day together with withDate.
     */
    public DateTime getEndTime(Employee employee) {
        return endTime.withDate(startTime.toLocalDate());
    }

    public OpeningTime getOpeningTime(DateTime date) {
        return openingTimes.get(date.withTimeAtStartOfDay());
    }

    public DateTime getStartTime(Employee employee) {
        return startTime;
    }

    public boolean isServiceColorsEnabled() {
        return serviceColorsEnabled;
    }

    /**
     * Uses the venue opening times when no working hours were supplied or EmployeeKt.isValid
     * rejects the employee; otherwise it uses the employee's own map, looked up by id and then by
     * start-of-day date.
     */
    public OpeningTime getOpeningTime(DateTime date, Employee employee) {
        return employeeWorkingHours.isEmpty() || !EmployeeKt.isValid(employee) ? openingTimes.get(date.withTimeAtStartOfDay()) :
            employeeWorkingHours.get(employee.getId()).get(date.withTimeAtStartOfDay());
    }

    /**
     * Null opening times are ignored and the reduce keeps the earlier of each pair; an empty or
     * all-null collection yields null, which throws.
     */
    private void calculateCalendarBounds(List<CalendarEntry> appointments, Collection<OpeningTime> openingTimes) {
        earliestOpeningTime = Observable.from(openingTimes)
            .filter(openingTime -> openingTime != null)
            .map(OpeningTime::getOpeningTimeAsDateTime)
            .reduce((openingTimeA, openingTimeB) -> openingTimeA.isBefore(openingTimeB) ? openingTimeA : openingTimeB)
            .toBlocking()
            .firstOrDefault(null);
        if (earliestOpeningTime == null) {
            throw new IllegalStateException(String.format("earliestOpeningTime cannot be null - %s", openingTimes));
        }

        latestClosingTime = Observable.from(openingTimes)
            .filter(openingTime -> openingTime != null)
            .map(OpeningTime::getClosingTimeAsDateTime)
            .reduce((closingTimeA, closingTimeB) -> closingTimeA.isAfter(closingTimeB) ? closingTimeA : closingTimeB)
            .toBlocking()
            .firstOrDefault(null);
        if (latestClosingTime == null) {
            throw new IllegalStateException(String.format("latestClosingTime cannot be null - %s, %s", earliestOpeningTime, openingTimes));
        }

        // Move both bounds back a day when the earliest opening time falls on the day after the first opening date
        LocalDate testingDate = openingTimes.iterator().next().getDate();
        if (testingDate.plusDays(1).getDayOfYear() == earliestOpeningTime.getDayOfYear()) {
            earliestOpeningTime = earliestOpeningTime.minusDays(1);
            latestClosingTime = latestClosingTime.minusDays(1);
        }

        // Each entry start keeps only its time of day, placed on the earliest opening's date, and
        // competes with a fixed 05:00 candidate, so the minimum is never later than 05:00. For
        // example, with the earliest opening at 09:00 and no entry before 05:00, the minimum 05:00
        // is 4 hours early, so the start becomes 09:00 minus 4 hours minus 1 hour, which is 04:00.
        startTime = Observable.from(appointments)
            .map(CalendarEntry::getStart)
            .map(dateTime -> earliestOpeningTime.withTime(dateTime.toLocalTime()))
            .mergeWith(Observable.just(earliestOpeningTime.withTime(5, 0, 0, 0)))
            .reduce((dateTimeA, dateTimeB) -> dateTimeB.isAfter(dateTimeA) ? dateTimeA : dateTimeB)
            .map(dateTime -> {
                // The minimum can be after the opening only when the opening is before 05:00; the
                // start then sits two hours before the opening.
                if (dateTime.isAfter(earliestOpeningTime)) {
                    dateTime = earliestOpeningTime.minus(DEFAULT_CALENDAR_OFFSET);
                } else {
                    Duration offset = DateTimeHelper.ensurePositive(new Duration(dateTime, earliestOpeningTime));
                    // getStandardHours truncates, so the extra hour of padding needs a gap of at
                    // least two whole hours. A smaller gap, for example an opening at 06:00
                    // against the 05:00 minimum, falls back to the two-hour offset and gives
                    // 04:00.
                    if (offset.getStandardHours() > 1) {
                        dateTime = earliestOpeningTime.minus(offset).minusHours(1);
                    } else {
                        dateTime = earliestOpeningTime.minus(DEFAULT_CALENDAR_OFFSET);
                    }
                }
                return dateTime;
            })
            .onErrorReturn(__ -> earliestOpeningTime.minus(DEFAULT_CALENDAR_OFFSET))
            .map(dateTime -> DateTimeHelper.ensureNotPreviousDay(earliestOpeningTime, dateTime))
            .map(dateTime -> DateTimeHelper.floor(dateTime, Duration.standardMinutes(30)))
            .toBlocking()
            .firstOrDefault(null);
        if (startTime == null) {
            throw new IllegalStateException(String.format("startTime cannot be null - %s, %s, %s", earliestOpeningTime, latestClosingTime, appointments));
        }

        // Mirrors the start calculation: each entry's full end keeps its time of day on the latest
        // closing's date and competes with a 23:00 candidate, so the maximum is never before
        // 23:00. With closing at 18:00 and no later entry, the gap is 5 hours, giving 18:00 plus 5
        // hours plus 90 minutes, which passes midnight before ensureNotNextDay is applied.
        endTime = Observable.from(appointments)
            .map(CalendarEntry::getFullEnd)
            .map(dateTime -> latestClosingTime.withTime(dateTime.toLocalTime()))
            .mergeWith(Observable.just(latestClosingTime.withTime(23, 0, 0, 0)))
            .reduce((dateTimeA, dateTimeB) -> dateTimeB.isBefore(dateTimeA) ? dateTimeA : dateTimeB)
            .map(dateTime -> {
                // The maximum can be before the closing only when the closing is after 23:00; the
                // end then sits two hours after the closing.
                if (dateTime.isBefore(latestClosingTime)) {
                    dateTime = latestClosingTime.plus(DEFAULT_CALENDAR_OFFSET);
                } else {
                    Duration offset = DateTimeHelper.ensurePositive(new Duration(latestClosingTime, dateTime));
                    // As with the start, the extra 90 minutes needs a gap of at least two whole
                    // hours. For example, a closing at 22:00 against the 23:00 maximum gives
                    // closing plus two hours.
                    if (offset.getStandardHours() > 1) {
                        dateTime = latestClosingTime.plus(offset).plusMinutes(90);
                    } else {
                        dateTime = latestClosingTime.plus(DEFAULT_CALENDAR_OFFSET);
                    }
                }
                return dateTime;
            })
            .onErrorReturn(__ -> latestClosingTime.plus(DEFAULT_CALENDAR_OFFSET))
            .map(dateTime -> DateTimeHelper.ensureNotNextDay(latestClosingTime, dateTime))
            .map(dateTime -> {
                // Values before 23:30 on their own day are floored to a 30-minute step; values at
                // or after 23:30 keep their minutes.
                if (dateTime.isBefore(dateTime.withHourOfDay(23).withMinuteOfHour(30))) {
                    dateTime = DateTimeHelper.floor(dateTime, Duration.standardMinutes(30));
                }
                return dateTime;
            })
            .toBlocking()
            .firstOrDefault(null);
        if (endTime == null) {
            throw new IllegalStateException(String.format("endTime cannot be null - %s, %s, %s, %s", earliestOpeningTime, latestClosingTime,
                startTime, appointments));
        }
    }
}
