/*
 * Loads employee working hours for a date range in two chained steps: it fetches the session, then
 * asks the calendar repository for the hours of that session's bookable employees. The work is
 * subscribed on ioScheduler and its result is delivered on uiScheduler to the listener through
 * onLoad or onError. A loading flag and the listener's progress callbacks bracket each request.
 * The stored subscription lets a new load or onDetach cancel the request in flight.
 */
package com.ralmedor.connect.ui.screens.rota

import com.ralmedor.connect.data.repository.CalendarRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.views.reviews.RotaLoader
import org.joda.time.DateTime
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class RotaLoaderImpl(
    private val listener: RotaLoader.Listener,
    private val calendarRepository: CalendarRepository,
    private val sessionRepository: SessionRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val idlingResourceProvider: IdlingResourceProvider
) : RotaLoader {


    /**
     * Holds at most one live subscription, because load empties it before adding the new one.
     */
    private val subscriptions = ArrayList<Subscription>()

    private var loading = false
    /**
     * Reports the flag that doOnSubscribe sets and that doAfterTerminate or onDetach clear.
     */
    override val isLoading: Boolean get() {
        return loading
    }

    override var pageData: PageData = PageData()
    override var venueStatistics: VenueStatistics = VenueStatistics()
    override var reviews: List<Review> = emptyList()

    override fun load(startDate: DateTime, endDate: DateTime) {
        val observable = sessionRepository.fetchSession()
            .flatMap {
                // Runs only after the session arrives, so the employee list always comes from the
                // freshly fetched session.
                calendarRepository.fetchEmployeeWorkingHours(
                    startDate,
                    endDate,
                    it.employeeManager.bookableEmployees
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // This sits below subscribeOn, so it runs on the thread that calls load as soon as
                // subscribe is called.
                loading = true
                listener.showProgress()
            }.doAfterTerminate {
                // Runs after success or error, but not when the request is unsubscribed first.
                loading = false
                listener.hideProgress()
            }
        // Kept so onDetach can cancel it. A new load call cancels any earlier request first.
        subscriptions.forEach { s -> s.unsubscribe() }
        subscriptions.clear()
        subscriptions.add(
            observable
                .subscribe(
                    { result ->
                        listener.onLoad(result.first, result.second)
                    },
                    { e ->
                        Timber.tag("ROTA").e(e, "Error loading")
                        // After this, doAfterTerminate still hides the progress indicator.
                        listener.onError(e)
                    }
                )
        )
    }

    override fun onAttach() {

    }

    override fun onDetach() {
        subscriptions.forEach { s -> s.unsubscribe() }
        subscriptions.clear()
        // Reset here because unsubscribing skips doAfterTerminate, which would otherwise leave the
        // flag stuck at true.
        loading = false
    }

}
