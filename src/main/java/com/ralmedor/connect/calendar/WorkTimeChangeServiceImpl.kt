/*
 * Runs the calendar's schedule and work-time edits as RxJava chains. Each public method fetches
 * the session on the io scheduler, passes its venueId to one repository call, and in five of the
 * methods reloads the calendar for the edited day before the results move to the ui scheduler.
 * Progress, success and error go to the single listener, with success carrying the date the screen
 * should show. Each running subscription is held until onDetach cancels them all, and the
 * work-hour change methods also record the saved opening-time type once their chain completes.
 */
package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.TeamRotaRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.request.ScheduleCreation
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * Holds no calendar data of its own; the only state kept between calls is the list of running
 * requests.
 */
class WorkTimeChangeServiceImpl(
    private val listener: WorkTimeChangeService.Listener,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val rotaRepo: TeamRotaRepository,
    private val calendarRepository: CalendarRepository,
    private val sessionRepository: SessionRepository,
    private val trackerWorkTimeChange: TrackerWorkTimeChange
) : WorkTimeChangeService {

    /**
     * Filled by keep and emptied by onDetach; it is read and written only from the thread that
     * calls these methods.
     */
    private val subscriptions = mutableListOf<Subscription>()

    /** Finished requests are dropped as a new one is kept, so the list holds only running ones. */
    private fun keep(subscription: Subscription) {
        subscriptions.removeAll { it.isUnsubscribed }
        subscriptions.add(subscription)
    }

    /**
     * Nothing to prepare, since each method builds and subscribes its own chain when it is called.
     */
    override fun onAttach() {

    }

    /**
     * A request cut off here calls neither onSuccess, onError nor onProgressHide. Clearing the
     * list afterwards lets the same service take new requests after a later attach.
     */
    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    /**
     * Makes no reload and records nothing. onSuccess runs once per item the repository emits, so
     * an empty result hides the progress without reporting success.
     */
    override fun invalidateSchedule(scheduleId: Long, employee: Employee, startDate: LocalDate) {
        // subscribeOn starts both the session fetch and the flatMapped call on the io scheduler.
        // doOnSubscribe sits below observeOn, so onProgressShow runs on the calling thread, during
        // this subscribe call.
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.invalidateSchedule(session.venueId, employee.id, scheduleId, startDate)
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .subscribe(
                { listener.onSuccess(startDate) },
                { listener.onError(it) }
            )
        keep(subscription)
    }

    /**
     * The details go straight to the caller's action on the ui scheduler instead of
     * listener.onSuccess, while errors still reach the listener. The repository result is turned
     * into an Observable with toObservable so it fits the session flatMap.
     */
    override fun prepareEmployeeScheduleEdit(employee: Employee, scheduleId: Long, action: (schedule: EmployeeScheduleDetails) -> Unit) {
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                rotaRepo.getEmployeeScheduleDetails(session.venueId, employee.id, scheduleId).toObservable()
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .subscribe(
                { schedule -> action(schedule) },
                { error -> listener.onError(error) }
            )
        keep(subscription)
    }

    override fun setEmployeeTimeOff(employee: Employee, startDate: LocalDate, endDate: LocalDate) {
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.setEmployeeTimeOff(session.venueId, employee.id, startDate, endDate)
            }
            .flatMap {
                // Reloads from the start of startDate to that same instant, for this one employee
                // and the default statuses. The fetched data is not used here, and the listener is
                // only told startDate, however far endDate lies.
                calendarRepository.fetch(
                    startDate.toDateTimeAtStartOfDay(),
                    startDate.toDateTimeAtStartOfDay(),
                    ApptStatus.DEFAULT(),
                    listOf(employee)
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .subscribe(
                { listener.onSuccess(startDate) },
                { listener.onError(it) }
            )
        keep(subscription)
    }

    override fun restoreDefaultWorkingTime(
        employee: Employee,
        startDate: LocalDate,
        endDate: LocalDate,
        openingTimeType: OpeningTime.Type,
        patchDefaultRule: Boolean
    ) {
        // Tracking is chained with doOnCompleted, as in the change methods below, so it fires
        // only after a successful request.
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.restoreDefaultWorkingTime(
                    session.venueId,
                    employee.id,
                    startDate,
                    endDate,
                    openingTimeType,
                    patchDefaultRule
                )
            }
            .flatMap {
                // Same one-day reload as for time off, so the screen's day is refreshed before
                // onSuccess.
                calendarRepository.fetch(
                    startDate.toDateTimeAtStartOfDay(),
                    startDate.toDateTimeAtStartOfDay(),
                    ApptStatus.DEFAULT(),
                    listOf(employee)
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .doOnCompleted { trackSavedWorkHours(openingTimeType) }
            .subscribe(
                { listener.onSuccess(startDate) },
                { listener.onError(it) }
            )
        keep(subscription)
    }

    /**
     * Like invalidateSchedule, this has no reload and records nothing.
     */
    override fun setEmployeeRotaSchedule(employee: Employee, startDate: LocalDate, schedule: ScheduleCreation) {
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.setEmployeeRotaSchedule(session.venueId, employee.id, startDate, schedule)
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .subscribe(
                { listener.onSuccess(startDate) },
                { listener.onError(it) }
            )
        keep(subscription)
    }

    override fun changeEmployeeWorkTime(
        employee: Employee,
        date: LocalDate,
        openingTimeType: OpeningTime.Type,
        startTime: LocalTime,
        endTime: LocalTime
    ) {

        // On success the order is onSuccess for each item, then onProgressHide, then
        // trackSavedWorkHours, because doOnTerminate comes before doOnCompleted in the chain. The
        // tracking call runs on the ui scheduler.
        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.changeEmployeeOpeningTime(session.venueId, employee.id, date, openingTimeType, startTime, endTime)
            }
            .flatMap {
                // Reloads only the edited employee for the single day date.
                calendarRepository.fetch(
                    date.toDateTimeAtStartOfDay(),
                    date.toDateTimeAtStartOfDay(),
                    ApptStatus.DEFAULT(),
                    listOf(employee)
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .doOnCompleted { trackSavedWorkHours(openingTimeType) }
            .subscribe(
                { listener.onSuccess(date) },
                { listener.onError(it) }
            )
        keep(subscription)

    }

    /**
     * Sends only the opening-time type with no start or end time; the reload and tracking match
     * the overload above.
     */
    override fun changeEmployeeWorkTime(employee: Employee, date: LocalDate, openingTimeType: OpeningTime.Type) {

        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                calendarRepository.changeEmployeeOpeningTime(session.venueId, employee.id, date, openingTimeType)
            }
            .flatMap {
                calendarRepository.fetch(
                    date.toDateTimeAtStartOfDay(),
                    date.toDateTimeAtStartOfDay(),
                    ApptStatus.DEFAULT(),
                    listOf(employee)
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .doOnCompleted { trackSavedWorkHours(openingTimeType) }
            .subscribe(
                { listener.onSuccess(date) },
                { listener.onError(it) }
            )
        keep(subscription)

    }

    /**
     * Changes the venue-wide default, so no employee is given and the reload covers every employee
     * the session lists. If changeDefaultOpeningTime emits nothing, the reload and onSuccess are
     * skipped, but the completion still hides progress and records the change.
     */
    override fun changeDefaultWorkTime(date: LocalDate, openingTimeType: OpeningTime.Type, startTime: LocalTime, endTime: LocalTime) {

        val subscription = sessionRepository.fetchSession()
            .subscribeOn(ioScheduler)
            .flatMap { session ->
                // Pass the session on so the reload can use its bookable employees
                calendarRepository.changeDefaultOpeningTime(session.venueId, date, openingTimeType, startTime, endTime)
                    .flatMap { Observable.just(session) }
            }
            .flatMap { session ->
                calendarRepository.fetch(
                    date.toDateTimeAtStartOfDay(),
                    date.toDateTimeAtStartOfDay(),
                    ApptStatus.DEFAULT(),
                    session.employeeManager.bookableEmployeesWithFirstAsAllEmployees()
                )
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { listener.onProgressShow() }
            .doOnTerminate { listener.onProgressHide() }
            .doOnCompleted { trackSavedWorkHours(openingTimeType) }
            .subscribe(
                { listener.onSuccess(date) },
                { listener.onError(it) }
            )
        keep(subscription)

    }

    /**
     * Maps the opening-time type to one tracker event.
     */
    fun trackSavedWorkHours(openingTimeType: OpeningTime.Type) {
        when (openingTimeType) {
            // STANDARD and VENUE are both recorded as saved-as-default hours.
            OpeningTime.Type.STANDARD, OpeningTime.Type.VENUE -> trackerWorkTimeChange.trackWorkHoursSavedAsDefault()
            OpeningTime.Type.NON_WORKING -> trackerWorkTimeChange.trackWorkHoursSavedAsNonWorking()
            // Any type not matched above is logged through Timber rather than thrown, so a
            // completed chain is not turned into an error.
            OpeningTime.Type.CUSTOM -> trackerWorkTimeChange.trackWorkHoursSavedAsCustom()
            else -> Timber.e(IllegalArgumentException("Cannot define worked hours type: $openingTimeType"))
        }
    }

}
