/*
 * Runs one appointment cancellation at a time as an Rx chain: fetch the session, ask the
 * repository to cancel, work on the io scheduler and deliver on the ui scheduler. Progress shows
 * when the chain is subscribed and hides when it is unsubscribed. Success goes to a callback
 * object that picks one of the two listeners held here, and any failure reaches both the view and
 * the error presenter.
 */
package lib.com.ralmedor.connect.ui.views.cancellation

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.request.CancelRequest.CancellationReason
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import rx.Scheduler
import rx.Subscription

class CancelAppointmentLoader(
    private var view: ViewProvider<out View>,
    private val appointmentRepository: AppointmentRepository,
    private val sessionRepository: SessionRepository,
    private val errorPresenter: ErrorPresenter,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    val successListener: () -> Unit,
    val successListenerSuggestBlacklisting: (Appointment) -> Unit
){
    interface View {
        fun onError()

        fun showProgress()

        fun hideProgress()
    }

    /**
     * Holds the single chain in flight; each start unsubscribes the previous one first, so only
     * the newest cancellation can report back.
     */
    private var subscription: rx.Subscription? = null

    fun cancelAndRefund(appointment: Appointment, cancellationReason: CancellationReason, suggestCustomerBlacklisting: Boolean = false) {
        subscription?.unsubscribe()
        val onSuccess = CancelSuccessCallback(suggestCustomerBlacklisting, this, appointment)
        subscription =
                sessionRepository.fetchSession()
                    .flatMap {
                        session ->
                        appointmentRepository.cancel(session, appointment, true, cancellationReason, true, false)
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { view.get()?.showProgress() }
                    .doOnUnsubscribe { view.get()?.hideProgress() }
                    .subscribe({ onSuccess(it) }, { handleCancelError(it) })
    }

    fun cancelWithPaymentProtection(appointment: Appointment, refund: Boolean, cancellationReason: CancellationReason, protect: Boolean) {
        subscription?.unsubscribe()
        val onSuccess = CancelProtectionCallback(cancellationReason, this, appointment)
        subscription =
                sessionRepository.fetchSession()
                    .flatMap { session -> appointmentRepository.cancel(session, appointment, refund, cancellationReason, false, protect) }
                    .flatMap { sessionRepository.fetchSession() }
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { view.get()?.showProgress() }
                    .doOnUnsubscribe { view.get()?.hideProgress() }
                    .subscribe({ onSuccess(it) }, { handleProtectionError(it) })
    }

    private fun handleCancelError(e: Throwable) {
        view.get()?.onError()
        errorPresenter.showError(e)
    }

    private fun handleProtectionError(e: Throwable) {
        view.get()?.onError()
        errorPresenter.showError(e)
    }

    fun onAttach() {}

    /**
     * Unsubscribing also triggers doOnUnsubscribe, hiding progress, and drops any pending result.
     */
    fun onDetach() {
        subscription?.unsubscribe()
    }
}
