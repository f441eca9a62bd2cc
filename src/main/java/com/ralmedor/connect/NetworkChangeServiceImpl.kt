/*
 * Turns connectivity reports from the interactor into listener callbacks on the UI scheduler.
 * onAttach subscribes to the interactor's state stream, pairs each reported state with the
 * repository's last calendar update time, and passes both to handleNetworkChange.
 * handleNetworkChange records the new state and notifies every registered listener. While the
 * network is down, it asks the event repeater to trigger a recheck after one minute, and it stops
 * that repeating once connectivity returns. onDetach ends the subscriptions made in onAttach.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.util.EventRepeater
import com.ralmedor.connect.util.EventRepeaterImpl
import org.joda.time.DateTime
import org.joda.time.Minutes
import rx.Observable
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class NetworkChangeServiceImpl(
    networkChangeInteractor: NetworkChangeInteractor,
    calendarRepository: CalendarRepository,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
): NetworkChangeService {

    companion object {
        /**
         * Minutes to wait before rechecking connectivity while the network is unavailable
         */
        const val NO_CONNECTION_RECHECK_TIMEOUT_MINUTES = 1L

        /**
         * Threshold, in whole minutes since the last calendar update, at or above which listeners
         * also get onNetworkAvailableAfterLongTime.
         */
        const val DEFAULT_LONG_TIME_WITHOUT_INTERNET_MINUTES = 5L
    }

    private val interactor = networkChangeInteractor

    private val calendarRepository = calendarRepository

    private val ioScheduler = ioScheduler

    private val uiScheduler = uiScheduler

    /**
     * assume true to start with
     */
    private var networkAvailable = true

    /**
     * Listeners are notified in registration order, and adding the same listener twice makes it
     * get every callback twice.
     */
    private val listeners = mutableListOf<NetworkChangeService.Listener>()

    private val subscriptions = mutableListOf<Subscription>()

    /**
     * When a scheduled repeat fires, it asks the interactor to recheck connectivity, so new state
     * reports keep arriving while the network is down.
     */
    private val eventRepeater: EventRepeater = EventRepeaterImpl(
        listener = object : EventRepeater.Listener {
            override fun onEventRepeat() {
                interactor.recheck()
            }
        },
        ioScheduler = ioScheduler,
        uiScheduler = uiScheduler
    )

    override fun isNetworkAvailable() = networkAvailable

    override fun onAttach() {
        Timber.tag("NETWORK_CHANGE").d("Register network change service")
        // observeOn moves delivery to the UI scheduler, so handleNetworkChange and all listener
        // callbacks run there; errors are only logged.
        subscriptions.add(
            interactor.stateChangeSubject
                .subscribeOn(ioScheduler)
                .flatMap { networkAvailable ->
                    val lastCalendarUpdate = calendarRepository.lastCalendarUpdate()
                    // The calendar timestamp is read once per reported state, so the minutes
                    // passed to listeners reflect the moment of that report.
                    Observable.just(NetworkStateChange(networkAvailable, lastCalendarUpdate))
                }
                .observeOn(uiScheduler)
                .subscribe(
                    { networkStateChange ->
                        handleNetworkChange(networkStateChange.isNetworkAvailable, networkStateChange.lastCalendarUpdate)
                    },
                    { e -> logNetworkChangeError(e) }
                )
        )
    }

    private fun logNetworkChangeError(e: Throwable) {
        Timber.tag("NETWORK_CHANGE").e(e, "Problem getting report on network change")
    }

    override fun onDetach() {
        Timber.tag("NETWORK_CHANGE").d("Unregister network change service")
        subscriptions.forEach { it.unsubscribe() }
    }

    override fun register(listener: NetworkChangeService.Listener) {
        listeners.add(listener)
    }

    override fun unregister(listener: NetworkChangeService.Listener) {
        listeners.remove(listener)
    }

    private data class NetworkStateChange(
        val isNetworkAvailable: Boolean,
        val lastCalendarUpdate: DateTime
    )

    /**
     * Compares the stored state with the new one before overwriting it, so listeners can tell a
     * real transition from a repeated report.
     */
    fun handleNetworkChange(newIsNetworkAvailableState: Boolean, lastCalendarUpdate: DateTime) {
        val previousNetworkState = networkAvailable
        networkAvailable = newIsNetworkAvailableState

        Timber.tag("NETWORK_CHANGE").d("Network state changed from $previousNetworkState to $newIsNetworkAvailableState")
        /**
         * Minutes.minutesBetween counts whole minutes only: with a last update 7 minutes 40
         * seconds ago it gives 7, which is at least 5, so the long-time callback fires, while 4
         * minutes 59 seconds gives 4 and it does not.
         */
        val minutesWithoutInternet = Minutes.minutesBetween(lastCalendarUpdate, DateTime.now()).minutes
        for (l in listeners) {
            // The repeater stop and restart sit inside the listener loop, so they run once per
            // listener and not at all when no listener is registered.
            if (newIsNetworkAvailableState) {
                eventRepeater.repeatStop()
                l.onNetworkAvailable(previousNetworkState)

                if (minutesWithoutInternet >= DEFAULT_LONG_TIME_WITHOUT_INTERNET_MINUTES) {
                    l.onNetworkAvailableAfterLongTime(previousNetworkState)
                }
            } else {
                l.onNetworkUnavailable(previousNetworkState, minutesWithoutInternet)
                // Scheduled after the listener call, so each report of no connection restarts the
                // one-minute recheck.
                eventRepeater.repeatWithIn(NO_CONNECTION_RECHECK_TIMEOUT_MINUTES)
            }
        }
    }
}
