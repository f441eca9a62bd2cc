/*
 * Cancels a paid receipt's transaction, refusing receipts already refunded before any network
 * work. It pairs the current session with one TSS operation, asks the appointment repository to
 * cancel, and marks appointments sharing the receipt's checkout id as confirmed in the cache. It
 * then publishes that cache and fetches the cancellation summary for the returned cancellation id.
 * Work runs on the io scheduler and results arrive on the ui scheduler, with progress shown from
 * subscription until termination. Full POS venues get the rebuilt receipt, summary and receipt
 * URIs through the listener; other venues only get the customer.
 */
package com.ralmedor.connect.receipt

import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.appointments.ApptCache
import com.ralmedor.connect.data.repository.AppointmentRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.AppointmentUtils
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.ErrorType
import org.joda.time.DateTime
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class CancelTransactionLoader(
    private val viewProvider: ViewProvider<View>,
    private val listener: Listener,
    private val sessionRepository: SessionRepository,
    private val appointmentRepository: AppointmentRepository,
    private val errorPresenter: ErrorPresenter,
    private val resultPublisher: ResultPublisherWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    /**
     * Reassigned by each cancelTransaction call, so onDetach unsubscribes only the most recent
     * cancellation stream.
     */
    private var subscription: Subscription? = null

    /**
     * On success exactly one of these methods is called, chosen by the venue's POS type, on the ui
     * scheduler.
     */
    interface Listener {
        fun onCancelSuccess(
            session: Session,
            customer: Customer,
            receipt: Receipt,
            cancelTransactionResponse: CancelTransactionResponse,
            cancellationSummary: CancellationSummary,
            cancelReceiptUri: String?,
            cancelReceiptCopyUri: String?,
            cancelTipRefundReceiptUri: String?,
            posType: Venue.PosType
        )

        fun onPosLiteCancelSuccess(customer: Customer)
    }

    /**
     * Looked up through viewProvider on each use, so progress calls are skipped whenever get
     * returns null.
     */
    interface View {
        fun showProgress()
        fun hideProgress()
    }

    fun onAttach() {
        // no op
    }

    /**
     * Stops delivery to the listener, view and error presenter; if no cancellation was started the
     * subscription is null and nothing happens.
     */
    fun onDetach() {
        subscription?.unsubscribe()
    }

    /**
     * Any error from fetching the session, the operation, the cancel call or the summary fetch
     * ends in showLoadError instead of the listener.
     */
    fun cancelTransaction(appts: List<Appointment>?, customer: Customer, eventDate: DateTime,
                          receipt: Receipt, inputNotes: String, operation: Observable<TssOperation>) {
        // already voided receipt can't be refunded again
        if(receipt.isRefunded()) {
            // Shown immediately, without fetching the session or calling the repository.
            errorPresenter.showError(ErrorType.FORBIDDEN)
            return
        }

        // zipWith stops once either source completes, and toSingle fails unless exactly one pair
        // is emitted, so an empty session or operation stream surfaces as an error.
        subscription = sessionRepository.fetchSession()
            .zipWith(operation) { session, tssOperation -> Pair(session, tssOperation) }
            // the zipped stream is expected to emit exactly one item
            .toSingle()
            // cancel transaction
            .flatMap { pair ->
                val session = pair.first
                val tssOperation = pair.second

                // Wrapping the session in Single.just carries it alongside the cancel response
                // into the next step.
                return@flatMap Single.zip(
                    Single.just<Session>(session),
                    appointmentRepository.cancelTransaction(
                        session = session,
                        receipt = receipt,
                        notes = inputNotes,
                        operationId = tssOperation?.operationId),
                    { zippedSession, response -> Pair(zippedSession, response) }
                )
            }
            // update appointments and fetch cancellation summary
            .flatMap { pair ->
                val session = pair.first
                val cancelTransactionResponse = pair.second

                // Only appointments from appts whose checkout id matches the receipt's are taken;
                // a null result leaves the cache untouched and nothing is published.
                val apptsMatchedByCheckoutId: List<Appointment>? =
                    AppointmentUtils.getMatchingAppointmentsByCheckoutId(appts, receipt.checkoutId)

                // This cache write and publish run as side effects inside the io-scheduled chain,
                // before the summary request is made.
                if (apptsMatchedByCheckoutId != null) {
                    // store the matched appointments in the cache as confirmed
                    appointmentRepository.storeAppointmentCache(
                        appointments = apptsMatchedByCheckoutId,
                        apptStatus = ApptStatus.CONFIRMED,
                        checkoutId = null
                    )

                    // publish the appointments cache update
                    publishApptCache(customer.id, eventDate)
                }

                // The summary depends on the cancellationId from the response, so it can only be
                // fetched after the cancel call succeeds; the Triple carries all three values to
                // the subscriber.
                return@flatMap Single.zip(
                    Single.just(session),
                    Single.just(cancelTransactionResponse),
                    appointmentRepository.fetchCancellationSummary(
                        session,
                        cancelTransactionResponse.cancellationId
                    ),
                    { zippedSession, response, summary -> Triple(zippedSession, response, summary) }
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showViewProgress() }
            .doAfterTerminate { hideViewProgress() }
            .subscribe(
                { triple ->
                    val session = triple.first
                    val cancelTransactionResponse = triple.second
                    val cancellationSummary = triple.third

                    // Only FULL venues use the summary and receipt URIs; for any other POS type
                    // the summary fetched above is discarded.
                    if (session.venue.posType == Venue.PosType.FULL) {
                        // build the receipt of the voided transaction from the response
                        val newReceipt: Receipt =
                            Receipt.fromReceiptWithCancelTransactionResponse(receipt, cancelTransactionResponse)

                        listener.onCancelSuccess(session, customer,
                            newReceipt, cancelTransactionResponse, cancellationSummary,
                            cancelTransactionResponse.receiptUri,
                            cancelTransactionResponse.receiptCopyUri,
                            cancelTransactionResponse.tipRefund?.receiptUri,
                            session.venue.posType)
                    } else {
                        // POS lite - not interested in the cancellation summary
                        listener.onPosLiteCancelSuccess(customer)
                    }
                },
                { throwable -> showLoadError(throwable) }
            )
    }

    /**
     * Publishes under a fixed tag, so subscribers to that tag receive the customer id and event
     * date of the cancelled appointments; the log line runs once publish returns.
     */
    private fun publishApptCache(customerId: Long, eventDate: DateTime) {
        resultPublisher.publish(
            "PUBLISH_TAG_APPOINTMENTS_CACHE",
            ApptCache(customerId, eventDate)
        )

        Timber.tag("REFUND").d("Appointments cache after refund was published successfully")
    }

    /**
     * Triggered by doOnSubscribe, on the thread that calls subscribe inside cancelTransaction.
     */
    private fun showViewProgress() {
        viewProvider.get()?.showProgress()
    }

    /**
     * Triggered by doAfterTerminate, so it runs after the listener or the error presenter has been
     * called, on both success and error.
     */
    private fun hideViewProgress() {
        viewProvider.get()?.hideProgress()
    }

    /**
     * Receives any failure from the cancellation chain; the refunded-receipt check reports its own
     * FORBIDDEN error directly.
     */
    private fun showLoadError(t: Throwable) {
        errorPresenter.showError(t)
    }
}
