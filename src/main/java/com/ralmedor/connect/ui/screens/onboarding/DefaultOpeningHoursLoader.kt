/*
 * Saves a venue's default opening times and then reloads the session's venues, showing progress on
 * the attached view while the work runs. The work runs on the io scheduler and results arrive on
 * the ui scheduler. onUpdateSuccess is called only after both the save and the reload complete.
 * Subscriptions are kept until onDetach cancels them.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.bundles.InstanceBundlerDefaultOpeningHoursScreen
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.repository.VenueRepository
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class DefaultOpeningHoursLoader(
    private val view: ViewProvider<out DefaultOpeningHoursLoader.View>,
    private val sessionRepo: SessionRepository,
    private val venueRepo: VenueRepository,
    private val instanceBundler: InstanceBundlerDefaultOpeningHoursScreen,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val onUpdateSuccess: () -> Unit,
) {
    /**
     * Holds each update's subscription so onDetach can cancel work still in flight; it is cleared
     * there so cancelled subscriptions are not kept.
     */
    private val subscriptions = mutableListOf<Subscription>()

    fun onAttach() {
    }

    fun onDetach() {
        subscriptions.forEach(Subscription::unsubscribe)
        subscriptions.clear()
    }

    /**
     * The reload starts only after the update completes; if the update fails, the reload is
     * skipped and the error handler runs.
     */
    fun updateOpeningTimes(openingTimes: List<DefaultOpeningTime>) {
        val subscription =
            venueRepo
                .updateDefaultOpeningTimes(
                    venueId = instanceBundler.venueId,
                    openingTimes = openingTimes,
                )
                .toCompletable()
                .andThen(sessionRepo.reloadVenuesForActiveSettings())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.get()?.showProgress() }
                .doAfterTerminate { view.get()?.hideProgress() }
                .subscribe(
                    {
                        onUpdateSuccess()
                    },
                    { e ->
                        if (e is VenueRepository.NoOpeningHoursSelected) {
                            // Only the no-hours-selected error gets its own message on screen;
                            // every other error is just logged.
                            view.get()?.showEmptyOpeningHoursError()
                        }
                        view.get()?.hideProgress()
                        Timber.d(e, "Error updating default opening times")
                    },
                )
        subscriptions.add(subscription)
    }

    interface View {
        fun showProgress()

        fun showEmptyOpeningHoursError()

        fun hideProgress()
    }
}
