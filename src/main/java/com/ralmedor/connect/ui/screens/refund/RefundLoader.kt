/*
 * Loads the cancellation summary for an appointment. It fetches the current session, uses that
 * session to request the summary, and passes both to the caller's success callback on the UI
 * scheduler. The attached view shows progress while the request runs. Errors go to the error
 * presenter before the optional failure callback, and onDetach cancels a request still in flight.
 */
package com.ralmedor.connect.ui.screens.refund

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Single
import rx.Subscription

class RefundLoader(private val viewProvider: ViewProvider<out RefundLoader.View>,
                   private val sessionRepository: SessionRepository,
                   private val appointmentRepository: AppointmentRepository,
                   private val errorPresenter: ErrorPresenter,
                   private val ioScheduler: Scheduler,
                   private val uiScheduler: Scheduler) {

    /**
     * Set by loadCancellationSummary so that onDetach has a request to cancel; null until the
     * first load.
     */
    private var subscription: Subscription? = null

    fun onAttach() {

    }

    fun onDetach() {

        // After unsubscribing, neither the success nor the failure callback runs for a request
        // that has not finished.
        subscription?.unsubscribe()
    }


    fun loadCancellationSummary(appointmentId: Long,
                                actionSuccess: ((session: Session, cancellationSummary: CancellationSummary)-> Unit)? = null,
                                actionFailure: ((error: Throwable)-> Unit)? = null) {
        // The session fetch and the summary request run on ioScheduler, while callbacks and
        // hideProgress run on uiScheduler. showProgress runs when subscribe is called, on the
        // caller's thread. Each step asks viewProvider for the view, so a missing view only skips
        // the progress calls.
        this.subscription = sessionRepository.fetchSession()
                .toSingle()
                .flatMap { session ->
                    // Pairs the session with its cancellation summary for the success callback
                    Single.zip(Single.just(session),
                            appointmentRepository.fetchCancellationSummary(session, appointmentId),
                            { zippedSession, cancellationSummary ->
                                Pair(zippedSession, cancellationSummary)
                            })
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { viewProvider.get()?.showProgress() }
                .doAfterTerminate { viewProvider.get()?.hideProgress() }
                .subscribe({ (session, cancellationSummary) ->
                    actionSuccess?.invoke(session, cancellationSummary)
                }, {
                    // The error is already on screen by the time actionFailure runs, so the
                    // callback only needs to handle what the caller adds.
                    errorPresenter.showError(it)
                    actionFailure?.invoke(it)
                })
    }

    interface View {

        fun showProgress()

        fun hideProgress()

    }

}
