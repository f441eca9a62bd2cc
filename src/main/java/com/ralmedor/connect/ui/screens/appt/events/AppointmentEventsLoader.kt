/*
 * Loads unconfirmed appointments and appointment events for the current session, caches both lists
 * and pushes them to a View that may be absent. load cancels any running request, fetches the
 * session, zips the two interactor results into a pair and renders it on the UI scheduler.
 * onAttach starts a periodic re-render of the cached lists, and onDetach cancels both the load and
 * the refresh, so the two calls pair around the view's lifetime.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import org.joda.time.DateTime
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AppointmentEventsLoader(
    private val view: ViewProvider<out AppointmentEventsLoader.View>,
    private val sessionRepository: SessionRepository,
    private val unconfirmedApptInteractor: UnconfirmedApptInteractor,
    private val apptEventsInteractor: ApptEventsInteractor,
    private val errorDialog: ErrorPresenter,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    interface View {
        fun hideProgress()

        fun showAppointmentEvents(
            apptUnconfirmed: List<Appointment>,
            apptEvents: List<AppointmentEventsResponse.AppointmentEvent>
        )

        fun showNoAppointmentEvents()

        fun showProgress()
    }

    companion object {
        /**
         * Period of the refresh started in onAttach, used there as a number of minutes.
         */
        const val REFRESH_INTERVAL_MINUTE = 1L
    }

    private var loadSubscription: Subscription? = null
    private var refreshSubscription: Subscription? = null

    /**
     * Last successful results. The refresh timer re-renders from these, and an error resets both
     * to empty, which makes the refresh filter drop every tick.
     */
    private var apptEvents: List<AppointmentEventsResponse.AppointmentEvent> = emptyList()
    private var unconfirmedAppts: List<Appointment> = emptyList()

    fun load(currentTime: DateTime) {
        // Cancelling first means a second call discards the earlier request instead of letting
        // both results render.
        loadSubscription?.unsubscribe()
        loadSubscription = sessionRepository.fetchSession()
            .toSingle()
            .flatMap {
                // Both requests need the session. The unconfirmed list uses it together with the
                // caller's time, and the events use its venue id and calendar permission. The pair
                // is emitted only when both succeed, and a failure in either goes to onLoadError.
                Single.zip(
                    unconfirmedApptInteractor.unconfirmedAppts(
                        session = it,
                        currentDateTime = currentTime
                    ),
                    apptEventsInteractor.apptEvents(
                        it.venueId,
                        it.canViewAnyCalendar()
                    ),
                    { unconfirmed, events -> Pair(unconfirmed, events) }
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showLoadingProgress() }
            .doAfterTerminate { hideLoadingProgress() }
            .subscribe({ renderAppointments(it) }, { onLoadError(it) })
    }

    private fun hideLoadingProgress() {
        view.get()?.hideProgress()
    }

    private fun showLoadingProgress() {
        view.get()?.showProgress()
    }

    private fun onLoadError(e: Throwable) {
        apptEvents = emptyList()
        unconfirmedAppts = emptyList()
        Timber.tag("APPT_EVENTS").w(e, "Failure loading appt events")

        // The empty state is shown before the error dialog, so the list no longer shows rows from
        // an earlier load.
        view.get()?.showNoAppointmentEvents()
        errorDialog.showError(e)
    }

    private fun renderAppointments(pair: Pair<List<Appointment>, List<AppointmentEventsResponse.AppointmentEvent>>) {
        unconfirmedAppts = pair.first
        apptEvents = pair.second

        // The view may already be gone; the lists are still cached, so the next refresh tick can
        // show them.
        val view = this.view.get()
        if (pair.first.isEmpty() && pair.second.isEmpty()) {
            view?.showNoAppointmentEvents()
        } else {
            view?.showAppointmentEvents(unconfirmedAppts, apptEvents)
        }
    }

    /**
     * The first interval tick comes one minute after attaching, not immediately. The filter reads
     * the cached lists on the io scheduler, and rendering happens on the UI scheduler.
     */
    fun onAttach() {
        // Re-render the cached data every minute while there is anything to show
        refreshSubscription = Observable.interval(REFRESH_INTERVAL_MINUTE, TimeUnit.MINUTES, ioScheduler)
            .filter { apptEvents.isNotEmpty() || unconfirmedAppts.isNotEmpty() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ view.get()?.showAppointmentEvents(unconfirmedAppts, apptEvents) }, { logRenderError(it) })
    }

    private fun logRenderError(e: Throwable) {
        Timber.tag("APPT_EVENTS").w(e, "Error rendering appt events")
    }

    fun onDetach() {
        // The cached lists are kept, so a later onAttach resumes refreshing from the last loaded
        // data.
        loadSubscription?.unsubscribe()
        refreshSubscription?.unsubscribe()
    }
}
