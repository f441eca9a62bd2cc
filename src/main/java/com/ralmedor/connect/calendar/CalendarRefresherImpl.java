/*
 * Turns date changes into calendar loads for a screen, and runs network refreshes that end by
 * reloading the shown date. changeDate pushes a request into a subject. Once onAttach subscribes,
 * requests are debounced and handed to loadCalendar, which reads the repository on the subscribe
 * scheduler and reports to the ChangeDateListener on the observe scheduler. refreshCalendar
 * fetches into the repository and then calls changeDate, so fresh data flows through the same
 * debounced load path. loadCalendar and refreshCalendar each cancel their previous subscription
 * before starting a new one, and onDetach cancels all three subscriptions.
 */
package com.ralmedor.connect.calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.NetworkChangeService;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.calendar.ScreenCalendar;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class CalendarRefresherImpl implements CalendarRefresher {

    /**
     * Hot subject: requests sent before onAttach or after onDetach have no subscriber and are
     * dropped.
     */
    private final PublishSubject<CalendarRequest> changeDateSubject = PublishSubject.create();

    private final SettingsRefresher settingsRefresher;
    private final NetworkChangeService networkChangeService;
    private final IdlingResourceProvider idlingResourceProvider;
    private final CalendarRepository calendarRepository;

    private final RefreshListener refreshListener;
    /**
     * Runs repository reads, network fetches and the 300 ms delay timer.
     */
    private final Scheduler subscribeScheduler;
    /**
     * Delivers listener callbacks and drives the 100 ms debounce set up in onAttach.
     */
    private final Scheduler observeScheduler;
    private final ChangeDateListener changeDateListener;

    /**
     * Hold the current load, the current refresh and the debounced subscription to
     * changeDateSubject; they are replaced or cancelled but never set back to null.
     */
    private Subscription calendarSubscription;
    private Subscription refreshSubscription;
    private Subscription attachSubscription;

    public CalendarRefresherImpl(@NonNull RefreshListener refreshListener,
                                 @NonNull Scheduler subscribeScheduler,
                                 @NonNull Scheduler observeScheduler,
                                 @NonNull ChangeDateListener changeDateListener,
                                 @NonNull SettingsRefresher settingsRefresher,
                                 @NonNull NetworkChangeService networkChangeService,
                                 @NonNull IdlingResourceProvider idlingResourceProvider,
                                 @NonNull CalendarRepository calendarRepository) {
        /* Arguments */
        this.refreshListener = refreshListener;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.changeDateListener = changeDateListener;
        this.settingsRefresher = settingsRefresher;
        this.networkChangeService = networkChangeService;
        this.idlingResourceProvider = idlingResourceProvider;
        this.calendarRepository = calendarRepository;
    }

    @Override
    public void changeDate(@NonNull DateTime time, @Nullable Employee selectedEmployee, boolean isWeekly) {
        // Only enqueues a request; the load runs 100 ms after the last call in a burst, and only
        // while attached. The CalendarRequest constructor throws IllegalArgumentException if time
        // is null.
        this.changeDateSubject.onNext(new CalendarRequest(time, selectedEmployee, isWeekly));
    }

    private void loadCalendar(final CalendarRequest request) {
        // Cancelling the previous load means only the newest request can reach the listener; the
        // cancelled load's doOnUnsubscribe still runs, so the idling count stays balanced.
        if (calendarSubscription != null) {
            calendarSubscription.unsubscribe();
        }

        changeDateListener.onChangeDateStart(CalendarRequest.getDate(request));

        // The result is held for 300 ms before delivery. The idling counter rises on subscribe and
        // falls on unsubscribe (completion, error or cancel), which lets tests wait for the load.
        calendarSubscription = Observable
                .just(request.getTime())
                .subscribeOn(this.subscribeScheduler)
                .flatMap(time -> loadAppointments(request, time))
                .delay(300, TimeUnit.MILLISECONDS, this.subscribeScheduler)
                .doOnSubscribe(this::beginIdling)
                .doOnUnsubscribe(this::endIdling)
                .observeOn(this.observeScheduler)
                .subscribe(calendar -> notifyCalendarLoaded(request, calendar),
                        throwable -> notifyCalendarError(request, throwable));

    }

    private Observable<ScreenCalendar> loadAppointments(CalendarRequest request, DateTime screenCalendarTime) {
        // Weekly view reads that employee's calendar; daily view uses the time as both bounds and
        // passes no employee.
        if (request.isWeekly()) {
            return calendarRepository.get(CalendarRequest.getEmployee(request), screenCalendarTime, ApptStatus.DEFAULT());
        } else {
            return calendarRepository.get(screenCalendarTime, screenCalendarTime, ApptStatus.DEFAULT());
        }
    }

    private void beginIdling() {
        this.idlingResourceProvider.get().increment();
    }

    private void endIdling() {
        this.idlingResourceProvider.get().decrement();
    }

    private void notifyCalendarLoaded(CalendarRequest request, ScreenCalendar calendar) {
        // onChangeDateEnd always precedes onNewCalendarData, and both receive the request's
        // adjusted time rather than the caller's original one.
        this.changeDateListener.onChangeDateEnd(CalendarRequest.getDate(request));
        this.changeDateListener.onNewCalendarData(calendar, CalendarRequest.getDate(request), CalendarRequest.getEmployee(request));
    }

    private void notifyCalendarError(CalendarRequest request, Throwable throwable) {
        this.changeDateListener.onChangeDateEnd(CalendarRequest.getDate(request));
        this.changeDateListener.onChangeDateError(throwable);
    }

    @Override
    public void onAttach() {
        // Debounce example: changeDate at 0 ms, 50 ms and 120 ms gives one load, for the 120 ms
        // request, at about 220 ms. Any error reaching this stream is logged by Timber::e and ends
        // the subscription.
        attachSubscription = changeDateSubject.debounce(100, TimeUnit.MILLISECONDS, this.observeScheduler)
                .subscribe(this::loadCalendar, Timber::e);
    }

    @Override
    public void onDetach() {
        // Each cancellation fires that stream's doOnUnsubscribe, so a refresh still running calls
        // onRefreshFinish and the idling count is decremented.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }

        if (calendarSubscription != null) {
            calendarSubscription.unsubscribe();
        }

        if (attachSubscription != null) {
            attachSubscription.unsubscribe();
        }
    }

    @Override
    public void refreshCalendar(@NonNull DateTime time, @Nullable Employee employee, boolean isWeekly, List<Employee> unpublishedEmployees) {
        // Cancelling the previous refresh fires its finishRefresh before the new one calls
        // startRefresh.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }

        // Network availability is read once, on the calling thread. If it is false, takeWhile
        // completes with no items: no settings refresh, fetch or reload happens, but startRefresh
        // and finishRefresh still run. Otherwise settings are refreshed if expired, then the
        // calendar is fetched, and each item the fetch emits triggers reloadDate with the caller's
        // original arguments.
        refreshSubscription = Observable
                .just(networkChangeService.isNetworkAvailable())
                .takeWhile(CalendarRefresherImpl::isTrue)
                .flatMap(available -> settingsRefresher.refreshIfExpired().andThen(Observable.just(time)))
                .subscribeOn(this.subscribeScheduler)
                .flatMap(localTime -> fetchCalendar(isWeekly, employee, unpublishedEmployees, localTime))
                .observeOn(this.observeScheduler)
                .doOnSubscribe(this::startRefresh)
                .doOnUnsubscribe(this::finishRefresh)
                .subscribe(ignored -> reloadDate(time, employee, isWeekly, ignored), Timber::e);
    }

    /**
     * Sends the date back through changeDate, so the reload is debounced and only runs while
     * attached.
     */
    private void reloadDate(@NonNull DateTime time, @Nullable Employee employee, boolean isWeekly, Void ignored) {
        changeDate(time, employee, isWeekly);
    }

    /**
     * Incrementing before onRefreshStart and decrementing after onRefreshFinish keeps tests
     * waiting across both listener calls.
     */
    private void startRefresh() {
        this.idlingResourceProvider.get().increment();
        this.refreshListener.onRefreshStart();
    }

    private void finishRefresh() {
        this.refreshListener.onRefreshFinish();
        this.idlingResourceProvider.get().decrement();
    }


    // FETCH
    private Observable<Void> fetchCalendar(boolean isWeekly, @Nullable Employee employee,
                                           List<Employee> unpublishedEmployees, DateTime time) {
        // Weekly refresh fetches from the start to the end of the week around time for one
        // employee, with an empty list. Daily refresh fetches time to time and passes the
        // unpublished employees instead.
        if (isWeekly) {
            return calendarRepository.fetch(DateTimeHelper.startOfWeek(time), DateTimeHelper.endOfWeek(time), ApptStatus.DEFAULT(), employee, new ArrayList<>());
        } else {
            return calendarRepository.fetch(time, time, ApptStatus.DEFAULT(), unpublishedEmployees);
        }
    }

    /**
     * Identity predicate for takeWhile: a false network check ends the refresh stream before any
     * work.
     */
    static Boolean isTrue(Boolean value) {
        return value;
    }

    /**
     * Immutable snapshot of one changeDate call, whose time is rewritten at construction.
     */
    private static class CalendarRequest {
        private final DateTime time;
        private final Employee employee;
        private final boolean isWeekly;

        /**
         * Example: a request for a day at 09:00:15.500, made at 14:35, becomes that day at
         * 14:35:15.500; seconds and milliseconds come from the argument.
         */
        CalendarRequest(DateTime time, Employee employee, boolean isWeekly) {
            if (time == null) {
                throw new IllegalArgumentException();
            }

            // Keep the requested day but use the current hour and minute
            this.time = time.withHourOfDay(DateTime.now().getHourOfDay()).withMinuteOfHour(DateTime.now().getMinuteOfHour());
            this.employee = employee;
            this.isWeekly = isWeekly;
        }

        DateTime getTime() {
            return time;
        }

        boolean isWeekly() {
            return isWeekly;
        }

        /**
         * getDate and getTime return the same adjusted time.
         */
        static DateTime getDate(CalendarRequest request) {
            return request.time;
        }

        static Employee getEmployee(CalendarRequest request) {
            return request.employee;
        }
    }
}
