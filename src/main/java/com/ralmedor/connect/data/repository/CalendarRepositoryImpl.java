package com.ralmedor.connect.data.repository;

import android.database.Cursor;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.api.ConstsApi;
import com.ralmedor.connect.data.storage.CalendarMetadataValues;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.CalendarMetadata;
import com.ralmedor.connect.data.storage.entities.CalendarStepSize;
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.OpeningTime;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.UserSettings;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatusKt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeDayCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.EmployeeWeekCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.data.storage.entities.calendar.VenueDayCalendar;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.request.InvalidateScheduleInput;
import com.ralmedor.connect.data.storage.entities.request.OpeningTimeRequest;
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation;
import com.ralmedor.connect.data.storage.entities.response.CalendarResponse;
import com.ralmedor.connect.data.storage.entities.response.DefaultEmployeeWorkingHours;
import com.ralmedor.connect.data.storage.entities.response.EmployeeCustomWorkingHoursType;
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours;
import com.ralmedor.connect.data.storage.entities.response.Schedule;
import com.ralmedor.connect.data.storage.entities.response.TimeSlot;
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours;
import com.ralmedor.connect.data.storage.entities.response.WorkingHours;
import com.ralmedor.connect.pns.PNDateRange;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.rx.VoidObservable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rx.Observable;

import timber.log.Timber;

public class CalendarRepositoryImpl implements CalendarRepository {

    /**
     * Remote endpoints for calendars, working hours, opening times and schedules; every fetch and
     * write method goes through it.
     */
    protected final ConnectApi api;

    /**
     * Source of the current Session, which supplies the venue id, employee manager, offers,
     * permissions and user settings used throughout.
     */
    protected final SessionRepository sessionRepository;

    /**
     * Local store that DbReader reads from and that the metadata queries hit directly.
     */
    protected final BriteDatabase db;

    /**
     * Writes fetched responses into the database and clears stored date ranges for the invalidate
     * methods.
     */
    protected final CalendarDBBridge calendarDBBridge;

    /**
     * Receives the date and mode of the last requested screen calendar as crash-report keys.
     */
    protected final CrashlyticsLogger cLogger;

    public CalendarRepositoryImpl(ConnectApi api, SessionRepository sessionRepository, BriteDatabase db, CalendarDBBridge calendarDBBridge, CrashlyticsLogger cLogger) {
        this.api = api;
        this.sessionRepository = sessionRepository;
        this.db = db;
        this.calendarDBBridge = calendarDBBridge;
        this.cLogger = cLogger;
    }

    @Override
    public DateTime lastCalendarUpdate() {
        Cursor cursor = null;

        try {
            // An aggregate query yields one row even on an empty table, so the else branch is
            // reached only when the cursor has no row at all.
            cursor = db.query("SELECT MAX(meta_last_updated_date) FROM calendar_metadata");

            if (cursor.moveToFirst()) {
                // The column holds epoch milliseconds, which are applied to a fresh DateTime in
                // the default time zone.
                return new DateTime().withMillis(cursor.getLong(0));
            } else {
                return new DateTime(0);
            }
        } catch (SQLException e) {
            // A missing table or database is treated as never updated, so callers get the epoch
            // instead of an exception.
            Timber.tag("NETWORK_CHANGE").d("Last calendar update is not available (probably no database)");
            return new DateTime(0);
        } finally {
            // The null check covers a query that threw before the cursor was assigned.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public Observable<List<TreatmentAppt>> loadTreatmentAppointments(DateTime date) {
        // fromCallable defers the session lookup and the query until subscription, so they run on
        // the subscriber's scheduler; the same day is passed as both ends of the range.
        return Observable.fromCallable(() -> {
            Session session = sessionRepository.getSession();

            return new DbReader(db).loadTreatmentApptsBetween(date,
                    date,
                    session.getVenueId(),
                    session.getEmployeeManager(),
                    session.getOffers());
        });
    }

    @Override
    public Observable<List<TreatmentAppt>> loadTreatmentAppointments(DateTime from, DateTime to) {
        // Same deferred read as the single-day overload, over an explicit range.
        return Observable.fromCallable(() -> {
            Session session = sessionRepository.getSession();

            return new DbReader(db).loadTreatmentApptsBetween(from,
                    to,
                    session.getVenueId(),
                    session.getEmployeeManager(),
                    session.getOffers());
        });
    }

    @Deprecated
    @Override
    public Observable<Void> fetch(DateTime date) {
        // With an empty employee list the main fetch takes its venue-only branch, so no employee
        // working hours are requested.
        return fetch(date, date, ApptStatus.DEFAULT(), new ArrayList<>());
    }

    @Deprecated
    @Override
    public Observable<Void> fetch(DateTime from, DateTime to) {
        // Range variant of the single-day overload: default statuses and no employees.
        return fetch(from, to, ApptStatus.DEFAULT(), new ArrayList<>());
    }

    @Override
    public Observable<Void> fetch(@NotNull DateTime from, @NotNull DateTime to, @NotNull List<ApptStatus> statuses, @NotNull List<Employee> employees) {

        // The API takes calendar dates only; the time of day is dropped here, while the full
        // DateTimes are still passed on to storage.
        String apiDateFrom = from.toString("yyyy-MM-dd");
        String apiDateTo = to.toString("yyyy-MM-dd");

        // Only employees with a positive id are sent; an entry with an id of zero or below is left
        // out of the request.
        List<Long> ids = new ArrayList<>();

        for (Employee employee : employees) {
            if (employee.getId() > 0) {
                ids.add(employee.getId());
            }
        }

        Session session = sessionRepository.getSession();

        // With at least one id, the three requests run in parallel and zip waits for all three
        // before storing; an error from any of them fails the whole stream and nothing is stored.
        if (!ids.isEmpty()) {
            return Observable.zip(
                    api.getCalendar(session.getVenueId(), ApptStatusKt.toApptStatusesAsCode(statuses), ConstsApi.calendarInclude, apiDateFrom, apiDateTo).toObservable(),
                    api.getWorkingHours(session.getVenueId(), apiDateFrom, apiDateTo),
                    api.getWorkingHoursForEmployees(session.getVenueId(), TextUtils.join(",", ids), apiDateFrom, apiDateTo),
                    (calendarResponse, venueWorkingHours, employeesWorkingHours) -> storeEmployeesCalendar(from, to, session, calendarResponse, venueWorkingHours, employeesWorkingHours)
            ).flatMap(VoidObservable::forward);
        }

        // Without employee ids only appointments and venue hours are fetched and stored through
        // the venue path.
        return Observable.zip(
                api.getCalendar(session.getVenueId(), ApptStatusKt.toApptStatusesAsCode(statuses), ConstsApi.calendarInclude, apiDateFrom, apiDateTo).toObservable(),
                api.getWorkingHours(session.getVenueId(), apiDateFrom, apiDateTo),
                (calendarResponse, venueWorkingHours) -> storeVenueCalendar(from, to, session, calendarResponse, venueWorkingHours)
        ).flatMap(VoidObservable::forward);
    }

    @Override
    public Observable<Void> fetch(DateTime from, DateTime to, List<ApptStatus> statuses, Employee worker, List<Employee> employees) {
        String apiDateFrom = from.toString("yyyy-MM-dd");
        String apiDateTo = to.toString("yyyy-MM-dd");

        List<Long> ids = new ArrayList<>();

        for (Employee employee : employees) {
            if (employee.getId() > 0) {
                ids.add(employee.getId());
            }
        }

        // Without other employees only the given worker's hours are requested
        if (employees.isEmpty()) {
            // The worker's id is added as given, without the positive-id check applied to the
            // list.
            ids.add(worker.getId());
        }

        Session session = sessionRepository.getSession();

        return Observable.zip(
                api.getCalendar(session.getVenueId(), ApptStatusKt.toApptStatusesAsCode(statuses), ConstsApi.calendarInclude, apiDateFrom, apiDateTo).toObservable(),
                api.getWorkingHours(session.getVenueId(), apiDateFrom, apiDateTo),
                api.getWorkingHoursForEmployees(session.getVenueId(), TextUtils.join(",", ids), apiDateFrom, apiDateTo),
                (calendarResponse, venueWorkingHours, employeesWorkingHours) -> storeEmployeeCalendar(from, to, session, calendarResponse, venueWorkingHours, employeesWorkingHours)
        ).flatMap(VoidObservable::forward);
    }

    @Override
    public Observable<Void> fetch(@NonNull DateTime from, @NonNull Customer customer) {
        // Single-day customer fetch, using from as both ends of the range.
        return fetch(from, from, customer);
    }

    @Override
    public Observable<Void> fetch(@NonNull DateTime from, @NonNull DateTime to, @NonNull Customer customer) {
        String apiDateFrom = from.toString("yyyy-MM-dd");
        String apiDateTo = to.toString("yyyy-MM-dd");

        Session session = sessionRepository.getSession();

        return Observable.zip(
                api.getCalendarForCustomer(session.getVenueId(), customer.getId(), apiDateFrom, apiDateTo),
                api.getWorkingHours(session.getVenueId(), apiDateFrom, apiDateTo),
                (calendarResponse, venueWorkingHours) -> storeCustomerCalendar(from, to, customer, session, calendarResponse, venueWorkingHours)
        ).flatMap(VoidObservable::forward);

    }

    @Override
    public Observable<Pair<EmployeesWorkingHours, VenueWorkingHours>> fetchEmployeeWorkingHours(DateTime from, DateTime to, List<Employee> employees) {
        String apiDateFrom = from.toString("yyyy-MM-dd");
        String apiDateTo = to.toString("yyyy-MM-dd");

        List<Long> employeeIds = new ArrayList<>();
        for (Employee employee : employees) {
            if (employee.getId() > 0) {
                employeeIds.add(employee.getId());
            }
        }

        Session session = sessionRepository.getSession();

        return Observable.zip(
                api.getWorkingHoursForEmployees(session.getVenueId(), TextUtils.join(",", employeeIds), apiDateFrom, apiDateTo),
                api.getWorkingHours(session.getVenueId(), apiDateFrom, apiDateTo),
                CalendarRepositoryImpl::pairWorkingHours
        );
    }

    @Override
    public Observable<ScreenCalendar> get(Employee worker, DateTime date, List<ApptStatus> statuses) {
        cLogger.setString("WHN Calendar Date", date.toString());
        cLogger.setString("WHN Calendar Mode", "week");
        Session session = sessionRepository.getSession();

        // Joda numbers weekdays 1 for Monday to 7 for Sunday. For a Wednesday (3), from is two
        // days earlier (Monday) and to is four days later (Sunday); the time of day is kept on
        // both.
        DateTime from = date.minusDays(date.getDayOfWeek() - 1);
        DateTime to = date.plusDays(7 - date.getDayOfWeek());

        // Built lazily: the database read runs only on subscription, so after the fetch it sees
        // what was just stored.
        Observable calendar = employeeCalendarObservable(worker, from, to, statuses);

        // The empty list makes fetch request only the worker's hours. If the network fetch fails,
        // onErrorResumeNext still emits the calendar built from what is already stored.
        return fetch(from, to, statuses, worker, new ArrayList<>())
                .flatMap(aVoid -> afterEmployeeFetch(calendar, aVoid))
                .onErrorResumeNext(calendar);
    }

    @Override
    public Observable<ScreenCalendar> get(DateTime date, DateTime to, List<ApptStatus> statuses) {

        cLogger.setString("WHN Calendar Date", date.toString());
        cLogger.setString("WHN Calendar Mode", "venue");
        Session session = sessionRepository.getSession();

        // Emits one VenueDayCalendar per item rather than one list, so subscribers receive the
        // days one by one.
        Observable calendar = venueCalendarObservable(date, to, statuses);

        // The employee list is the bookable employees with an all-employees entry placed first;
        // fetch drops any entry without a positive id before requesting hours.
        Observable<ScreenCalendar> results = fetch(date, to, statuses, session.getEmployeeManager()
                .bookableEmployeesWithFirstAsAllEmployees())
                .flatMap(aVoid -> afterVenueFetch(calendar, aVoid))
                .onErrorResumeNext(calendar);

        // Stale means either some day in range has no metadata or some day was refreshed longer
        // ago than staleThreshold; otherwise only the stored calendar is returned.
        if (isCalendarStale(date, to, session.getVenueId())) {
            return results;
        } else {
            return calendar;
        }
    }

    @Override
    @NotNull
    public Observable<LocalDate> changeEmployeeOpeningTime(long venueId, long employeeId, @NotNull LocalDate date, @NotNull OpeningTime.Type type, @NotNull LocalTime from, @NotNull LocalTime to) {
        ArrayList<TimeSlot> timeSlots = new ArrayList<>();

        // Times are sent in 24-hour HH:mm form, so 9 a.m. to half past five becomes 09:00 and
        // 17:30.
        timeSlots.add(new TimeSlot(from.toString("HH:mm"), to.toString("HH:mm")));
        ArrayList<WorkingHours> workingHoursList = new ArrayList<>();
        workingHoursList.add(new WorkingHours(date.toString("yyyy-MM-dd"), timeSlots, type, Schedule.empty()));

        VenueWorkingHours venueWorkingHours = new VenueWorkingHours(workingHoursList);
        return api.setCustomWorkingHoursForEmployee(venueId, employeeId, venueWorkingHours)
                .flatMap(aVoid -> emitEmployeeTimesChanged(date, aVoid));


    }


    /**
     * Replaces the empty Void result of the API call with the changed date, so the stream carries
     * the day that was affected.
     */
    public static Observable<LocalDate> emitEmployeeTimesChanged(LocalDate date, Void aVoid) {
        return Observable.just(date);
    }

    @NotNull
    @Override
    public Observable<LocalDate> changeEmployeeOpeningTime(long venueId, long employeeId, @NotNull LocalDate date, @NotNull OpeningTime.Type type) {
        ArrayList<WorkingHours> workingHoursList = new ArrayList<>();
        workingHoursList.add(new WorkingHours(date.toString("yyyy-MM-dd"), new ArrayList<>(), type, Schedule.empty()));

        VenueWorkingHours venueWorkingHours = new VenueWorkingHours(workingHoursList);
        return api.setCustomWorkingHoursForEmployee(venueId, employeeId, venueWorkingHours)
                .flatMap(aVoid -> emitEmployeeTypeChanged(date, aVoid));
    }


    /**
     * Ignores the API result and emits the day whose type was changed.
     */
    public static Observable<LocalDate> emitEmployeeTypeChanged(LocalDate date, Void aVoid) {
        return Observable.just(date);
    }

    @NotNull
    @Override
    public Observable<LocalDate> restoreDefaultWorkingTime(long venueId, long employeeId, @NotNull LocalDate from, @NotNull LocalDate to, @NotNull OpeningTime.Type type, boolean isDayOff) {
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<EmployeeCustomWorkingHoursType> types = new ArrayList<>();
        // Holds the single type sent when isDayOff is false; when it is true an empty type list is
        // sent instead.
        types.add(EmployeeCustomWorkingHoursType.CUSTOM_DAY_OFF);

        LocalDate date = from;
        // Inclusive walk over the range: a Monday to the following Wednesday adds three dates, and
        // if to is before from no date is added.
        while (date.isBefore(to) || date.isEqual(to)) {
            dates.add(date.toString("yyyy-MM-dd"));
            date = date.plusDays(1);
        }

        final DefaultEmployeeWorkingHours workingHours = new DefaultEmployeeWorkingHours(dates, isDayOff ? new ArrayList<>() : types);
        return api.removeCustomWorkingHoursForEmployee(venueId, employeeId, workingHours)
                .flatMap(aVoid -> emitDefaultTimeRestored(from, aVoid));

    }

    /**
     * Emits the first day of the restored range once the server has accepted the removal.
     */
    public static Observable<LocalDate> emitDefaultTimeRestored(LocalDate date, Void aVoid) {
        return Observable.just(date);
    }

    @Override
    public Observable<LocalDate> setEmployeeTimeOff(@NonNull long venueId, @NonNull long employeeId, @NonNull LocalDate from, @NonNull LocalDate to) {
        ArrayList<WorkingHours> workingHours = new ArrayList<>();

        final Days daysBetween = Days.daysBetween(from, to);
        // daysBetween counts whole days, so adding one makes the range inclusive: the 10th to the
        // 12th gives 2 + 1 = 3 entries. If to is before from the count is zero or negative and the
        // loop adds nothing.
        final int daysForSet = daysBetween.getDays() + 1;
        for (int i = 0; i < daysForSet; i++) {
            workingHours.add(new WorkingHours(from.plusDays(i).toString("yyyy-MM-dd"),
                    new ArrayList<>(),
                    OpeningTime.Type.CUSTOM,
                    Schedule.empty()));
        }

        VenueWorkingHours venueWorkingHours = new VenueWorkingHours(workingHours);
        return api.setCustomWorkingHoursForEmployee(venueId, employeeId, venueWorkingHours)
                .flatMap(aVoid -> emitTimeOffSet(from, aVoid));
    }

    /**
     * Emits the first day of the time-off range after the server responds.
     */
    public static Observable<LocalDate> emitTimeOffSet(LocalDate date, Void aVoid) {
        return Observable.just(date);
    }

    @Override
    public Observable<LocalDate> changeDefaultOpeningTime(@NonNull long venueId, @NonNull LocalDate date, @NonNull OpeningTime.Type type, @NonNull LocalTime from, @NonNull LocalTime to) {
        OpeningTimeRequest request = new OpeningTimeRequest(type, from, to);
        return api.setOpeningTime(venueId, date.toString("yyyy-MM-dd"), request)
                .flatMap(aVoid -> emitDefaultTimeChanged(date, aVoid));
    }

    /**
     * Takes Object instead of Void, and discards it the same way to emit only the day.
     */
    public static Observable<LocalDate> emitDefaultTimeChanged(LocalDate date, Object aVoid) {
        return Observable.just(date);
    }

    @Override
    public Observable<Void> invalidateSchedule(@NonNull long venueId, @NonNull long employeeId, @NonNull long scheduleId, @NonNull LocalDate date) {
        // Sends the schedule id with the day as yyyy-MM-dd; nothing is written to the local
        // database here.
        return api.invalidateSchedule(venueId,
                employeeId,
                scheduleId,
                new InvalidateScheduleInput(date.toString("yyyy-MM-dd"))
        ).flatMap(VoidObservable::forward);
    }

    /**
     * Raw Pair with employee hours first and venue hours second; serves as the zip function in
     * fetchEmployeeWorkingHours.
     */
    public static Pair pairWorkingHours(EmployeesWorkingHours employees, VenueWorkingHours venue) {
        return new Pair(employees, venue);
    }

    /**
     * Deferred build of the worker's week; the raw Observable emits a single ScreenCalendar when
     * subscribed.
     */
    public final Observable employeeCalendarObservable(Employee worker, DateTime from, DateTime to, List<ApptStatus> statuses) {
        return Observable.fromCallable(() -> buildEmployeeCalendar(from, to, worker, statuses));
    }

    public final Observable venueCalendarObservable(DateTime from, DateTime to, List<ApptStatus> statuses) {
        // Builds every day calendar in one call, then flatMap with Observable.from emits each
        // VenueDayCalendar as a separate item.
        return Observable.fromCallable(() -> buildVenueCalendars(from, to, statuses)).flatMap(Observable::from);
    }

    /**
     * Discards the fetch's Void and continues with the deferred database read, so the read starts
     * only after storing has finished.
     */
    public static Observable afterVenueFetch(Observable calendar, Void aVoid) {
        return calendar;
    }

    /**
     * Same hand-over as the venue variant, used after the worker's week is fetched.
     */
    public static Observable afterEmployeeFetch(Observable calendar, Void aVoid) {
        return calendar;
    }

    /**
     * Zip combiner for the customer fetch: stores the response with null employee hours and the
     * customer, then returns null as the zip result.
     */
    private Object storeCustomerCalendar(DateTime startDate, DateTime endDate, Customer customer, Session session, CalendarResponse calendarResponse, VenueWorkingHours venueWorkingHours) {
        this.calendarDBBridge.storeCalendarAndOpeningTimes(startDate,
                endDate,
                calendarResponse,
                venueWorkingHours,
                null,
                customer,
                session.getVenueId(),
                session.getEmployeeManager(),
                session.getOffers());

        return null;
    }

    /**
     * Zip combiner for the multi-employee fetch: stores appointments together with venue and
     * employee hours in one bridge call.
     */
    private Object storeEmployeesCalendar(DateTime startDate, DateTime endDate, Session session, CalendarResponse calendarResponse, VenueWorkingHours venueWorkingHours, EmployeesWorkingHours employeesWorkingHours) {
        this.calendarDBBridge.storeEmployeeWorkingHours(startDate,
                endDate,
                calendarResponse,
                venueWorkingHours,
                employeesWorkingHours,
                session.getVenueId(),
                session.getEmployeeManager(),
                session.getOffers());

        return null;
    }

    /**
     * Zip combiner for the venue-only fetch: stores appointments and venue opening times without
     * any employee hours.
     */
    private Object storeVenueCalendar(DateTime startDate, DateTime endDate, Session session, CalendarResponse calendarResponse, VenueWorkingHours venueWorkingHours) {
        this.calendarDBBridge.storeCalendarAndOpeningTimes(startDate,
                endDate,
                calendarResponse,
                venueWorkingHours,
                session.getVenueId(),
                session.getEmployeeManager(),
                session.getOffers());

        return null;
    }

    /**
     * Zip combiner for the worker fetch; it makes the same bridge call as the multi-employee
     * combiner.
     */
    private Object storeEmployeeCalendar(DateTime startDate, DateTime endDate, Session session, CalendarResponse calendarResponse, VenueWorkingHours venueWorkingHours, EmployeesWorkingHours employeesWorkingHours) {
        this.calendarDBBridge.storeEmployeeWorkingHours(startDate,
                endDate,
                calendarResponse,
                venueWorkingHours,
                employeesWorkingHours,
                session.getVenueId(),
                session.getEmployeeManager(),
                session.getOffers());

        return null;
    }

    @Override
    @Deprecated
    public Observable<DateTime> getLastUpdated(DateTime date) {


        // Deferred lookup of when the given day was last refreshed for the current venue.
        return Observable.fromCallable(() -> {
            return queryLastUpdated(date);
        });
    }

    private DateTime queryLastUpdated(DateTime date) {
        Session session = sessionRepository.getSession();
        // meta_date holds the start of the day in epoch milliseconds, so the date is truncated to
        // midnight in its own zone before matching; both arguments are bound as strings.
        final Cursor cursor = db.query(" SELECT * FROM calendar_metadata WHERE meta_date = ?  AND meta_venue_id = ?",
                String.valueOf(date.withTimeAtStartOfDay().getMillis()),
                String.valueOf(session.getVenueId()));

        try {
            if (cursor.moveToFirst()) {
                return new CalendarMetadataValues(cursor).getLastUpdated();
            } else {
                // A day with no metadata row reports the epoch, which is older than any real
                // update.
                return new DateTime(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads appointments, blocks, venue opening times and the worker's hours for the range, keeps
     * only what belongs to the worker, and wraps it in an EmployeeWeekCalendar.
     */
    private ScreenCalendar buildEmployeeCalendar(DateTime from, DateTime to, Employee worker, List<ApptStatus> statuses) {

        Session session = sessionRepository.getSession();
        UserSettings userSettings = session.getUserSettings();
        Venue venue = session.getVenue();

        final DbReader reader = new DbReader(db);
        final List<TreatmentAppt> apptList = reader.loadTreatmentApptsBetween(from, to, session.getVenueId(), session.getEmployeeManager(), session.getOffers());
        final List<Block> blocks = reader.loadBlocksBetween(from, to, session.getVenueId(), session.getEmployeeManager());
        final Map<DateTime, OpeningTime> openingTimes = reader.loadOpeningTimesBetween(from, to, session.getVenueId());
        final Map<DateTime, OpeningTime> workerTimes = reader.loadEmployeeWorkingHours(from, to, session.getVenueId(), worker);

        long loggedEmployeeId = userSettings.getAccount().getEmployeeId();
        boolean canEditOwn = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
        boolean canEditAny = session.hasPermission(Permission.EDIT_ANY_CALENDAR);

        final CalendarStepSize step = session.getUserSettings().getVenue().getDefaultCalendarStepSize();

        // Both ends are truncated to midnight so the count is whole calendar days; a
        // Monday-to-Sunday week gives 6, and the loop below visits 7 days.
        final Days daysBetween = Days.daysBetween(from.withTimeAtStartOfDay(), to.withTimeAtStartOfDay());
        final int daysCount = daysBetween.getDays();

        Map<DateTime, OpeningTime> openingTimeByDay = new HashMap<>();
        Map<DateTime, DefaultOpeningTime> defaultOpeningTimeByDay = new HashMap<>();

        // For each day, a stored venue opening time is used if present, otherwise one is built
        // from the venue's default for that day; the default itself is also kept per day for the
        // calendar.
        for (int i = 0; i <= daysCount; i++) {
            DateTime date = from.withTimeAtStartOfDay().plusDays(i);
            OpeningTime openingTime = openingTimes.get(date);
            DefaultOpeningTime defaultOpeningTime = venue.getDefaultOpeningTimeFor(date);
            if (openingTime == null) {
                openingTime = new OpeningTime(date.toLocalDate(), defaultOpeningTime);
            }

            openingTimeByDay.put(date, openingTime);
            defaultOpeningTimeByDay.put(date, defaultOpeningTime);
        }

        // Filtering runs in memory on the lists already read; Observable.from over a list
        // completes synchronously, so toBlocking returns at once and toList yields an empty list
        // when nothing matches.
        final List<TreatmentAppt> workerAppts =
                Observable.from(apptList)
                        .filter(appt -> appt.getEmployee().getId() == worker.getId())
                        .filter(appt -> statuses.contains(appt.apptStatus()))
                        .toList().toBlocking().firstOrDefault(Collections.emptyList());

        // Blocks for all employees apply to the worker as well
        final List<Block> workerBlocks =
                Observable.from(blocks)
                        .filter(block -> block.getEmployee().getId() == Employee.all().getId() || block.getEmployee().getId() == worker.getId())
                        .toList().toBlocking().firstOrDefault(Collections.emptyList());

        // Only the worker's own hours are passed, together with the venue defaults per day.
        ScreenCalendar calendar = new EmployeeWeekCalendar(session, worker, workerAppts, workerBlocks, workerTimes,
                defaultOpeningTimeByDay, step, session.isServiceColorsEnabled());

        // Edit rule: the logged-in employee's own column is editable with either edit-own or
        // edit-any permission, and every other column needs edit-any. A user with only edit-own
        // can edit their own column and no one else's.
        for (EmployeeDayCalendar calendarPerEmployee : calendar.getEmployeeCalendars()) {
            final boolean isCurrentLoggedEmployee = loggedEmployeeId == calendarPerEmployee.getEmployee().getId();
            boolean canEdit = false;
            if (isCurrentLoggedEmployee) {
                if (canEditAny || canEditOwn) {
                    canEdit = true;
                }
            } else {
                canEdit = canEditAny;
            }

            calendarPerEmployee.setEditable(canEdit);
        }

        return calendar;
    }

    //This methods builds calendar taking in mind possible employee working hours
    private List<VenueDayCalendar> buildVenueCalendars(DateTime from, DateTime to, List<ApptStatus> statuses) {
        // Loads the whole range once, then slices it per day, so each day costs no further
        // database reads beyond the per-employee hours below.
        Session session = sessionRepository.getSession();
        UserSettings userSettings = session.getUserSettings();
        Venue venue = session.getVenue();

        final DbReader reader = new DbReader(db);
        final List<TreatmentAppt> apptList = reader.loadTreatmentApptsBetween(from, to, session.getVenueId(), session.getEmployeeManager(), session.getOffers());
        final List<Block> blocks = reader.loadBlocksBetween(from, to, session.getVenueId(), session.getEmployeeManager());
        final Collection<OpeningTime> openingTimes = reader.loadOpeningTimesBetween(from, to, session.getVenueId()).values();

        boolean showAllEmployees = session.hasPermission(Permission.VIEW_ANY_CALENDAR);

        long loggedEmployeeId = userSettings.getAccount().getEmployeeId();
        boolean canEditOwn = session.hasPermission(Permission.EDIT_OWN_CALENDAR);
        boolean canEditAny = session.hasPermission(Permission.EDIT_ANY_CALENDAR);

        List<Employee> employees;

        // Which columns appear depends on view-any permission: all bookable employees, else only
        // the current employee, else none at all.
        if (showAllEmployees) {
            employees = session.getEmployeeManager().getBookableEmployees();
        } else if (session.getEmployeeManager().current() != null) {
            employees = Collections.singletonList(session.getEmployeeManager().current());
        } else {
            employees = Collections.emptyList();
        }

        // Working hours are loaded once per shown employee for the whole range and shared by every
        // day's calendar, keyed by employee id.
        Map<Long, Map<DateTime, OpeningTime>> employeeTimes = new HashMap<>();
        for (Employee employee : employees) {
            employeeTimes.put(employee.getId(), reader.loadEmployeeWorkingHours(from, to, session.getVenueId(), employee));
        }

        final Days daysBetween = Days.daysBetween(from.withTimeAtStartOfDay(), to.withTimeAtStartOfDay());
        final int daysCount = daysBetween.getDays();

        final CalendarStepSize step = session.getUserSettings().getVenue().getDefaultCalendarStepSize();

        List<VenueDayCalendar> calendars = new ArrayList<>();

        // Each pass covers one calendar day starting at midnight; the time of day of from is
        // dropped.
        for (int i = 0; i <= daysCount; i++) {
            DateTime date = from.withTimeAtStartOfDay().plusDays(i);
            DefaultOpeningTime defaultOpeningTime = venue.getDefaultOpeningTimeFor(date);

            // Appointments and blocks are assigned to a day by matching their start against the
            // date with DateTimeHelper.isSameDay; appointments also need an allowed status.
            final List<TreatmentAppt> apptsByDay =
                    Observable.from(apptList)
                            .filter(appt -> DateTimeHelper.isSameDay(appt.getStart(), date))
                            .filter(appt -> statuses.contains(appt.apptStatus()))
                            .toList().toBlocking().firstOrDefault(Collections.emptyList());

            final List<Block> blocksByDay =
                    Observable.from(blocks)
                            .filter(block -> DateTimeHelper.isSameDay(block.getStart(), date))
                            .toList().toBlocking().firstOrDefault(Collections.emptyList());

            // If no stored opening time falls on this day, one built from the venue default is
            // used; the firstOrDefault fallback yields the same single entry.
            final List<OpeningTime> opeingTimeByDay =
                    Observable.from(openingTimes)
                            .filter(openingTime -> DateTimeHelper.isSameDay(openingTime.getDateAsDateTime(), date))
                            .toList()
                            .map(times -> {
                                if (times.isEmpty()) {
                                    return Collections.singletonList(new OpeningTime(date.toLocalDate(), defaultOpeningTime));
                                } else {
                                    return times;
                                }
                            })
                            .toBlocking()
                            .firstOrDefault(Collections.singletonList(new OpeningTime(date.toLocalDate(), defaultOpeningTime)));

            // One VenueDayCalendar is built for each opening time on the day, so a day with two
            // stored opening times adds two calendars to the result.
            for (OpeningTime openingTime : opeingTimeByDay) {
                Map<DateTime, OpeningTime> openingTimeByDay = new HashMap<>();
                Map<DateTime, DefaultOpeningTime> defaultOpeningTimeByDay = new HashMap<>();

                openingTimeByDay.put(date, openingTime);
                defaultOpeningTimeByDay.put(date, defaultOpeningTime);

                VenueDayCalendar calendar = new VenueDayCalendar(session, employees, apptsByDay, blocksByDay, date, openingTimeByDay,
                        employeeTimes, defaultOpeningTimeByDay, step, session.isServiceColorsEnabled());

                for (EmployeeDayCalendar calendarPerEmployee : calendar.getEmployeeCalendars()) {
                    final boolean isCurrentLoggedEmployee = loggedEmployeeId == calendarPerEmployee.getEmployee().getId();
                    boolean canEdit = false;
                    if (isCurrentLoggedEmployee) {
                        if (canEditAny || canEditOwn) {
                            canEdit = true;
                        }
                    } else {
                        canEdit = canEditAny;
                    }

                    // Applies the same edit rule as the week view to every employee column of this
                    // day.
                    calendarPerEmployee.setEditable(canEdit);
                }

                calendars.add(calendar);
            }
        }

        return calendars;
    }

    /**
     * A day counts as stale once its metadata is more than one second old, so nearly any earlier
     * refresh leads to a new fetch.
     */
    public static final Duration staleThreshold = Duration.standardSeconds(1);

    /**
     * Returns true unless the stored metadata has exactly as many entries as days in the range and
     * every entry was updated within staleThreshold.
     */
    public final boolean isCalendarStale(DateTime from, DateTime to, long venueId) {
        final DbReader reader = new DbReader(db);
        List<CalendarMetadata> storedMetadata = reader.loadCalendarMetadataBetween(from, to, venueId);
        long count = storedMetadata.size();
        // Days come from the full duration between the two DateTimes plus one for an inclusive
        // range: Monday 00:00 to Sunday 00:00 gives 6 + 1 = 7. If to has an earlier time of day
        // than from, the partial last day is not counted.
        long days = new Duration(from, to).getStandardDays() + 1;
        if (count == days) {
            boolean anyStale = false;
            for (CalendarMetadata meta : storedMetadata) {
                // The loop keeps scanning after a stale entry; the result is the same either way.
                Duration duration = new Duration(meta.getLastUpdated(), DateTime.now());
                if (duration.isLongerThan(staleThreshold)) {
                    anyStale = true;
                }
            }
            return anyStale;
        } else {
            return true;
        }
    }

    @Override
    public Observable<PNDateRange> invalidateCalendarWithBeforeDate(@NonNull DateTime date, long venueId) {
        // Clears the venue's stored calendar before the date through the bridge, then emits a
        // range with no start that ends on that day.
        calendarDBBridge.invalidateCalendarBeforeDate(date, venueId);
        return Observable.just(PNDateRange.of(null, date.toLocalDate()));
    }

    @Override
    public Observable<PNDateRange> invalidateCalendarWithAfterDate(@NonNull DateTime date, long venueId) {
        // Clears stored data after the date and emits a range that starts on that day with no end.
        calendarDBBridge.invalidateCalendarAfterDate(date, venueId);
        return Observable.just(PNDateRange.of(date.toLocalDate(), null));
    }

    @Override
    public Observable<PNDateRange> invalidateCalendarWithDateRange(@NonNull DateTime start, @NonNull DateTime end, long venueId) {
        // Clears the stored range and emits it with both ends as local dates.
        calendarDBBridge.invalidateCalendarInRange(start, end, venueId);
        return Observable.just(PNDateRange.of(start.toLocalDate(), end.toLocalDate()));
    }

    @Override
    public Observable<PNDateRange> invalidateCalendarWithAllDates(long venueId) {
        // Clears all stored calendar data for the venue and emits a range with neither end set.
        calendarDBBridge.invalidateCalendar(venueId);
        return Observable.just(PNDateRange.of(null, null));
    }

    @Override
    public Observable<Void> setEmployeeRotaSchedule(@NonNull long venueId, @NonNull long employeeId, @NonNull LocalDate day, @NonNull ScheduleCreation scheduleCreation) {
        // Sends the rota schedule to the server and completes with a single Void emission; nothing
        // is stored locally.
        return api.setEmployeeRotaSchedules(venueId, employeeId, scheduleCreation).flatMap(VoidObservable::forward);
    }
}
