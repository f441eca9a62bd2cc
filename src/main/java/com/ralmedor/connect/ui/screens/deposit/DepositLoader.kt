/*
 * Performs a cash deposit: it rejects amounts that are zero or negative, then pairs a fetched
 * session with the current TSS operation and sends both to posRepository.deposit. The receipt or
 * the error goes to the listener. One subscription is kept, so a new deposit call cancels the
 * previous one, and onDetach cancels whatever is pending. onAttach starts the TSS operation for
 * this process, which deposit later reads through getOperation.
 */
package com.ralmedor.connect.ui.screens.deposit

import com.ralmedor.connect.data.repository.PosRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.VenueTransactionReceipt
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.pos.PosTssProvider
import com.ralmedor.connect.ui.ViewProvider
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription

class DepositLoader(private val viewProvider: ViewProvider<out DepositLoader.View>,
                    private val listener: DepositLoader.Listener,
                    private val processId: String,
                    private val sessionRepository: SessionRepository,
                    private val posRepository: PosRepository,
                    private val tssProvider: PosTssProvider,
                    private val ioScheduler: Scheduler,
                    private val uiScheduler: Scheduler) {
    /**
     * Holds only the latest deposit request and is replaced on each deposit call.
     */
    private var subscription: Subscription? = null

    fun deposit(inputPrice: Price, inputNotes: String) {
        // An invalid amount stops before any request is made. If viewProvider returns no view,
        // nothing is shown.
        if (inputPrice.money.isNegativeOrZero()) {
            viewProvider.get()?.errorAmountZeroOrNegative()
            return
        }

        subscription?.unsubscribe()

        val fetchSessionObservable = sessionRepository.fetchSession()
        val calculateTssSignatureSingle = tssProvider.getOperation()
        // Zip emits at most one pair. If the session source completes empty, toSingle fails with
        // NoSuchElementException and that error reaches listener.onError. A null operation passes
        // a null operationId.
        val registerDepositSingle: Single<Single<VenueTransactionReceipt>> = Observable
            .zip(fetchSessionObservable, calculateTssSignatureSingle, { session, operation ->
                posRepository.deposit(session, inputPrice, inputNotes, operation?.operationId)
            })
            .toSingle()

        // flatMap runs the inner receipt Single. Work is subscribed on ioScheduler, and results
        // are observed on uiScheduler, where the listener and hideProgress run after either
        // success or error.
        subscription = registerDepositSingle
            .flatMap { it }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doAfterTerminate { viewProvider.get()?.hideProgress() }
            .subscribe(
                { result -> listener.onRegisterSuccess(inputPrice, result) },
                { listener.onError(it) })
    }

    fun abortOperation() {
        tssProvider.abortOperation()
    }

    fun onAttach() {
        tssProvider.getOperationId(processId, PosTssOperationType.CASH_DEPOSIT)
    }

    /**
     * Cancelling here stops listener callbacks for a request still in flight.
     */
    fun onDetach() {
        subscription?.unsubscribe()
    }

    interface Listener {
        fun onRegisterSuccess(depositAmount: Price, venueTransactionReceipt: VenueTransactionReceipt)

        fun onError(throwable: Throwable)
    }

    /**
     * The loader reaches these methods through viewProvider, which may return null, so each call
     * is skipped when no view is attached.
     */
    interface View {

        fun showProgress()

        fun hideProgress()

        fun errorAmountZeroOrNegative()

    }
}
