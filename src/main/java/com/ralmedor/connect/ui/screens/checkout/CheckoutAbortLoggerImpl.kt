/*
 * Sends a checkout-abort technical event in the background and keeps every resulting subscription
 * until onDetach cancels them all. Work is subscribed on the io scheduler and observed on the ui
 * scheduler. Failures are only written to the log.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.printer.TechnicalEventLoggerObs
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class CheckoutAbortLoggerImpl(
        private val technicalEventLogger: TechnicalEventLoggerObs,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : CheckoutAbortLogger {
    /**
     * Grows by one on each logCheckoutAbort call and is emptied only in onDetach.
     */
    private val subscriptions = ArrayList<Subscription>()

    override fun onDetach() {
        subscriptions.forEach {it.unsubscribe()}
        subscriptions.clear()
    }

    override fun onAttach() {
    }

    /**
     * Success is ignored. An error is caught here so it is never thrown to the caller.
     */
    override fun logCheckoutAbort() {
        subscriptions.add(technicalEventLogger.logCheckoutAbortEvent()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        {  },
                        { t -> Timber.e(t,"Technical event log error: checkout cancellation logging failed ") }
                ))
    }
}
