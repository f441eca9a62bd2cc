/*
 * Loads one session, caches it, and reports to the listener how many calendars it allows. The load
 * runs on the subscribe scheduler and the callbacks on the observe scheduler. The idling
 * resource's count stays raised from subscription until the source terminates. A failed load
 * clears the cached session and is only logged.
 */
package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.testing.IdlingResourceProvider
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * Sets the calendar up from a session: the session is cached, then the listener learns how many
 * calendars to show.
 */
interface CalendarInitializer {
    fun onAttach()
    fun onDetach()
    fun initCalendar(session: Observable<Session>)
    /** Uses the given session, else the cached one, and loads one only when neither is there. */
    fun initCalendarWithCachedSession(session: Session?, sessionLoader: Observable<Session>)

    /**
     * CalendarInitializerImpl calls onInit first and then exactly one of onCalendarInit or
     * onNoCalendar; after a failed load it calls none of them.
     */
    interface InitListener {
        fun onInit(session: Session)
        fun onCalendarInit(session: Session, employeeManager: EmployeeManager, calendarCount: Int)
        fun onNoCalendar(session: Session)
    }
}

class CalendarInitializerImpl(
    private val listener: CalendarInitializer.InitListener,
    private val calendarCalc: CalendarCalc,
    private val cachedSessionProvider: CachedSessionProvider,
    private val idlingResourceProvider: IdlingResourceProvider,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : CalendarInitializer {

    private var subscription: Subscription? = null

    override fun onAttach() {
    }

    override fun onDetach() {
        subscription?.unsubscribe()
        subscription = null
    }

    override fun initCalendar(session: Observable<Session>) {
        // Cancels any previous load, so only the latest call reaches the listener.
        subscription?.unsubscribe()
        subscription = session.first()
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe { idlingResourceProvider.get().increment() }
            .doOnTerminate { idlingResourceProvider.get().decrement() }
            .observeOn(observeScheduler)
            .subscribe({
                cachedSessionProvider.renewSession(it)
                listener.onInit(it)
                val calendarCount = calendarCalc.calendarCount(it)
                // A count of zero goes to onNoCalendar, for example a session that can view no
                // calendar; view-any rights with 3 bookable employees give onCalendarInit with 3.
                if (calendarCount == 0) listener.onNoCalendar(it)
                else listener.onCalendarInit(it, it.employeeManager, calendarCount)
            }, {
                cachedSessionProvider.invalidateSession()
                Timber.e(it, "Calendar could not be initialised")
            })
    }

    override fun initCalendarWithCachedSession(session: Session?, sessionLoader: Observable<Session>) {
        val known = session ?: cachedSessionProvider.cachedSession()
        // Either way the session goes through initCalendar, so a known session is cached again and
        // the listener sees the same calls as after a load.
        initCalendar(if (known != null) Observable.just(known) else sessionLoader)
    }
}
