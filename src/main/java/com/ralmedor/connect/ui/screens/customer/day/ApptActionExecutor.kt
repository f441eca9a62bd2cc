/*
 * Runs appointment actions for the customer-day screen as RxJava chains: marking a no-show, and
 * checking whether a no-show or a cancellation is allowed. Each chain fetches the session, works
 * on ioScheduler and delivers results on uiScheduler. Successes go to Listener. Known refusals go
 * to View, and other failures go to ErrorPresenter and are logged. Every action first cancels what
 * is pending, so at most one chain is live and a newer call drops the older result. The view is
 * looked up through ViewProvider on each use, so a missing view just skips that UI update.
 */
package com.ralmedor.connect.ui.screens.customer.day

import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.ErrorType
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Scheduler
import rx.Subscription
import rx.functions.Action0
import timber.log.Timber

/**
 * Timber tag shared by every warning this class logs, so all action failures can be filtered
 * together.
 */
private const val APPT_ACTIONS_TAG = "APPT_ACTIONS"

class ApptActionExecutor constructor(private val view: ViewProvider<out View>,
                                     private val listener: Listener,
                                     private val appointmentRepository: AppointmentRepository,
                                     private val sessionRepository: SessionRepository,
                                     private val errorPresenter: ErrorPresenter,
                                     private val apptActionValidatorInteractor: ApptActionValidatorInteractor,
                                     private val ioScheduler: Scheduler,
                                     private val uiScheduler: Scheduler) {

    /**
     * Only success paths reach the listener; every error is handled inside this class.
     */
    interface Listener {
        // called after an appointment was marked as no-show,
        // receives the customer's appointments loaded again afterwards
        fun onSuccessNoShow(newAppts: List<@JvmSuppressWildcards Appointment>)

        /**
         * Receives the same appointment and customer that were passed to validateMarkAsNoShow,
         * unchanged.
         */
        fun onSuccessValidateNoShow(appt: Appointment, customer: Customer?)
    }

    /**
     * Screen messages picked from the specific validation exceptions.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
        fun showMarketplaceOrderNoShow(supplierNumber: String)
        fun showDayAlreadyClosed()
        fun showPreviousDayNotClosed(openDay: LocalDate)
        fun showActionCannotBeDone()
    }

    /**
     * Holds at most one subscription, because every action clears this list before adding its own.
     */
    private val subscriptions: MutableList<Subscription> = mutableListOf()

    /**
     * Unsubscribing stops pending callbacks, and clearing keeps stopped subscriptions from piling
     * up.
     */
    fun cancelSubscriptions() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    /**
     * notify and force are passed straight to the repository's noShow. A null customer means the
     * appointment's walk-in appointments are reloaded.
     */
    fun markAsNoShow(appt: Appointment, notify: Boolean, force: Boolean = false, customer: Customer?) {
        cancelSubscriptions()

        // The noShow Completable is turned back into a Single of the session with toSingle {
        // session }, so the reload step can reuse the same session without fetching it again. If
        // the session source is empty, toSingle fails and the error branch runs.
        val subscription = sessionRepository.fetchSession()
                .toSingle()
                .flatMap { session ->
                    appointmentRepository.noShow(session, appt, notify, force)
                            .toSingle { session }
                }
                .flatMap { session ->
                    val customerId = customer?.id ?: Customer.WALK_IN_ID
                    // A null customer falls back to Customer.WALK_IN_ID, and the appointment's
                    // start is passed along with it.
                    appointmentRepository.loadCustomerAppts(session, customerId, appt.start)
                            .toSingle()
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.get()?.showProgress() }
                .doAfterTerminate { view.get()?.hideProgress() }
                .subscribe(
                        { listener.onSuccessNoShow(it) },
                        {
                            // A failure at any step, including the session fetch, ends here with
                            // ErrorType.OTHER. Progress is still hidden by doAfterTerminate.
                            errorPresenter.showError(ErrorType.OTHER)
                            Timber.tag(APPT_ACTIONS_TAG).w(it, "Failed when trying to mark appt as no-show. ApptId: ${appt.id}")
                        }
                )
        // Stored so a later action or onDetach can cancel it before it delivers.
        subscriptions.add(subscription)
    }

    fun onAttach() {
    }

    /**
     * Cancelling here keeps callbacks from reaching the listener or view after detach.
     */
    fun onDetach() {
        cancelSubscriptions()
    }

    /**
     * Calls validationListener only when the check passes. A previous-day-not-closed error gets its
     * own message; any other error shows a generic error and is logged.
     */
    fun validateCancellation(currentDateTime: DateTime, validationListener: Action0) {
        cancelSubscriptions()

        // No progress indicator is shown for validation, unlike markAsNoShow.
        val subscription = sessionRepository.fetchSession()
                .toSingle()
                .flatMapCompletable {
                    // Completes when cancelling is allowed. The error type says why it is refused.
                    apptActionValidatorInteractor.isCancellable(it, currentDateTime)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        validationListener,
                        { error ->
                            when (error) {
                                is ApptActionPreviousDayNotClosedException -> view.get()?.apply {
                                    showPreviousDayNotClosed(error.openDay)
                                }
                                else -> {
                                    // Every error other than a previous-day-not-closed refusal is
                                    // treated as unexpected, including a day-already-closed
                                    // refusal.
                                    errorPresenter.showError(ErrorType.UNKNOWN)
                                    Timber.tag(APPT_ACTIONS_TAG).w(error, "There were problems when trying to validate cancellation.")
                                }
                            }
                        }
                )
        subscriptions.add(subscription)
    }

    /**
     * Checks whether the appointment may be marked as no-show. On success it hands control to the
     * listener. Each known refusal maps to its own view message, and any other error shows a
     * generic error.
     */
    fun validateMarkAsNoShow(currentDateTime: DateTime, appt: Appointment, customer: Customer?) {
        cancelSubscriptions()

        val subscription = sessionRepository.fetchSession()
                .toSingle()
                .flatMapCompletable {
                    // Completes only if every check in the interactor passes.
                    apptActionValidatorInteractor.isNoShowCanBeDone(it, appt, currentDateTime)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            listener.onSuccessValidateNoShow(appt, customer)
                        },
                        {
                            when (it) {
                                is ApptActionMarketplaceNoShowException -> {
                                    // The number comes from the session's channel info, attached
                                    // by the interactor.
                                    view.get()?.showMarketplaceOrderNoShow(it.supplierNumber)
                                }
                                is ApptActionDayAlreadyClosedException -> {
                                    view.get()?.apply {
                                        showDayAlreadyClosed()
                                    }
                                }
                                is ApptActionPreviousDayNotClosedException -> {
                                    view.get()?.apply {
                                        showPreviousDayNotClosed(it.openDay)
                                    }
                                }
                                is ApptActionInvalidArgumentsForNoShow -> {
                                    view.get()?.apply {
                                        showActionCannotBeDone()
                                    }
                                }
                                else -> {
                                    // Covers session failures and POS status lookup errors, which
                                    // have no dedicated message.
                                    errorPresenter.showError(ErrorType.UNKNOWN)
                                    Timber.tag(APPT_ACTIONS_TAG).w(it, "There were problems when trying to no-show order. ApptId(${appt.id})")
                                }
                            }
                        }
                )
        subscriptions.add(subscription)
    }
}
