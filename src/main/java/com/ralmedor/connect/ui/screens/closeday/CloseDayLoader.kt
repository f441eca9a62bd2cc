/*
 * Sends the close-day request for the current session's venue with the counted cash correction,
 * and hands the returned cash correction to a callback. The work is subscribed on the I/O
 * scheduler and observed on the UI scheduler, with a progress indicator around it. Only one
 * request is tracked at a time, and onDetach cancels it.
 */
package com.ralmedor.connect.ui.screens.closeday

import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider

import org.joda.time.LocalDate

import rx.Scheduler
import rx.Subscription

class CloseDayLoader(
        private val view: ViewProvider<out View>,
        private val sessionRepository: SessionRepository,
        private val posRepository: PosRepository,
        private val errorPresenter: ErrorPresenter,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) {

    /**
     * Holds the in-flight request so it can be cancelled on a repeat call or on detach.
     */
    private var subscription: Subscription? = null

    fun onAttach() {}

    fun onDetach() {
        subscription?.unsubscribe()
    }

    fun closeDay(dateToClose: LocalDate, amountCorrectionEntered: Price, actionSuccess: (CloseDayResponse.CashCorrection) -> Unit) {
        // Drops any earlier request first, so a second tap can't lead to two success callbacks.
        subscription?.unsubscribe()
        // Progress is hidden after success and after error alike. A failure goes to the error
        // presenter and actionSuccess is not called; a detached view returns null and its calls
        // are skipped.
        subscription = sessionRepository.fetchSession().toSingle()
                .flatMap { posRepository.closeDay(it.venue.id, dateToClose, amountCorrectionEntered) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.get()?.showProgress() }
                .doAfterTerminate { view.get()?.hideProgress() }
                .subscribe(
                        { actionSuccess(it.cashCorrection) },
                        { errorPresenter.showError(it) }
                )
    }

    interface View {
        fun showProgress()
        fun hideProgress()
    }
}
