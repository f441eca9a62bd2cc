package com.ralmedor.connect.ui.screens.user

import com.ralmedor.connect.data.repository.PortfolioRepository
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import rx.Scheduler
import rx.Subscription
import rx.functions.Action0
import timber.log.Timber

/**
 * Handles single-image portfolio mutations for the user details screen.
 *
 * Subscriptions are kept on the modifier and released in `onDetach`.
 */
class PortfolioModifier(
    private val view: ViewProvider<out PortfolioModifier.View>,
    private val portfolioRepository: PortfolioRepository,
    private val toaster: Toaster,
    private val action: Action0,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * Minimal view surface the modifier depends on.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
    }

    private val subscriptions = mutableListOf<Subscription>()

    /**
     * Delete a single portfolio image from the employee's portfolio and run
     * the completion action on success.
     */
    fun deletePortfolioImage(venueId: Long, employeeId: Long, imageId: Long) {
        // On error the toast shows and action is not run; on success only action runs.
        val subscription = portfolioRepository.deletePortfolioImage(venueId, employeeId, imageId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doOnTerminate { view.get()?.hideProgress() }
            .subscribe(
                {
                    Timber.tag("USER_PORTFOLIO").d("User portfolio image deleted successfully")
                    // Runs on uiScheduler after the delete succeeds, once per deleted image.
                    action.call()
                },
                { e ->
                    Timber.d(e, "Error deleting portfolio image")
                    toaster.showErrorDeletingPortfolioPhoto()
                }
            )

        // Kept so onDetach can cancel a delete still in flight.
        subscriptions.add(subscription)
    }

    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        // Emptied so a later attach starts with no stale subscriptions.
        subscriptions.clear()
    }

    fun onAttach() {}
}
