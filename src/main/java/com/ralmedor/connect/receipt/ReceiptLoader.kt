/*
 * Runs receipt actions for a screen: opening a receipt PDF, posting a copy reason, and printing
 * one or more receipts with an optional cash drawer open afterwards. Each action first resolves
 * the current session, then calls the repository or printer service on ioScheduler. It delivers
 * results on uiScheduler and wraps the work in showProgress and hideProgress on the view, if one
 * is attached. All subscriptions share one list: opening a PDF or printing cancels everything in
 * it first, and onDetach cancels and clears it.
 */
package com.ralmedor.connect.receipt

import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.NoPermissionsException
import com.ralmedor.connect.data.repository.ReceiptRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import com.ralmedor.connect.ui.ErrorPresenter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ExternalServiceLauncher
import com.ralmedor.printer.PrinterErrorToCallbackResolver
import com.ralmedor.printer.PrinterService
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import com.ralmedor.printer.PrinterServiceErrorReporter
import com.ralmedor.printer.entities.PrintStatus
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class ReceiptLoader(
    private val view: ViewProvider<out View>,
    private val appPermissions: AppPermissions,
    private val receiptRepository: ReceiptRepository,
    private val printerService: PrinterService,
    private val sessionRepository: SessionRepository,
    private val externalServiceLauncher: ExternalServiceLauncher,
    private val errorsPresenter: ErrorPresenter,
    private val toaster: Toaster,
    private val printerServiceErrorReporter: PrinterServiceErrorReporter,
    private val printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    interface View {
        fun showProgress()
        fun hideProgress()
    }

    /**
     * Entries cancelled by openPdf or printing stay in the list until onDetach clears it.
     */
    private var subscriptions: MutableList<Subscription> = mutableListOf()

    /**
     * Built once from the two printer helpers; the print error handler uses it to tell printer
     * faults apart and report them.
     */
    private val printerErrorResolver =
        PrinterErrorToCallbackResolver(printerServiceErrorReporter, printerServiceErrorMessageProvider)

    fun onAttach() {
    }

    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    /**
     * Open the PDF of [receiptUri], externally.
     * Will show a progress indicator while it is loading and display errors on failure.
     */
    fun openPdf(receiptUri: String?) {
        // A null uri shows the generic error toast instead of making a request, and leaves any
        // pending work running.
        if (receiptUri == null) {
            Timber.d("Skipping opening PDF as there is no receiptUri")
            toaster.showUnknownError()
            return
        }

        // Cancels any in-flight open, print or copy-reason request, so only the latest action
        // drives the progress indicator.
        subscriptions.forEach { it.unsubscribe() }

        // The defer delays the fetchSession call until subscription, which happens on ioScheduler;
        // the downloaded file then reaches the external launcher on the UI scheduler.
        subscriptions += Single.defer { sessionRepository.fetchSession().toSingle() }
            .flatMap { session ->
                receiptRepository.fetchReceipt(session.venueId, receiptUri)
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doAfterTerminate { view.get()?.hideProgress() }
            .subscribe({ file ->
                externalServiceLauncher.openPdf(file)
            }, { err ->
                if (err is NoPermissionsException) {
                    // A missing permission gets its own toast and is not logged; every other
                    // failure is logged under the RECEIPT tag and shown through the error
                    // presenter.
                    toaster.showMissingPermissions()
                } else {
                    Timber.tag("RECEIPT").w(err)
                    errorsPresenter.showError(err)
                }
            })
    }

    /**
     * Posts the reason for a receipt copy to the backend
     */
    fun postReceiptCopyReason(
        receiptUris: String,
        receiptBodyRequest: ReceiptBodyRequest
    ) {
        // Unlike the other actions, this does not cancel pending work, ignores success, and only
        // logs failures at debug level without telling the user.
        subscriptions += sessionRepository.fetchSession()
            .toSingle()
            .flatMap { session ->
                receiptRepository.postReceiptCopyReason(
                    session.venue.id,
                    receiptUris,
                    receiptBodyRequest
                )
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doAfterTerminate { view.get()?.hideProgress() }
            .subscribe({ }, { Timber.d(it.toString()) })
    }

    /**
     * Print the receipt from a receipt uri without further context
     */
    fun printDirectReceiptFromReceiptUri(
        receiptUri: String,
        openDrawerAfterPrint: Boolean,
        actionSuccess: (() -> Unit)?,
        actionFailure: ((Throwable) -> Unit)?
    ) {
        // Wraps the single uri in a list, so it gets the same cancellation, session lookup and
        // error handling as batch printing.
        printDirectReceiptFromReceiptUri(
            receiptUris = listOf(receiptUri),
            openDrawerAfterPrint = openDrawerAfterPrint,
            actionSuccess = actionSuccess,
            actionFailure = actionFailure
        )
    }

    fun printOptionalReceiptUris(
        receiptUris: List<String?>,
        openDrawerAfterPrint: Boolean,
        actionSuccess: (() -> Unit)?,
        actionFailure: ((Throwable) -> Unit)?
    ) {
        // Nulls are dropped first; if every entry is null, the overload sees an empty list and
        // only logs a warning, so neither callback runs.
        printDirectReceiptFromReceiptUri(
            receiptUris = receiptUris.filterNotNull(),
            openDrawerAfterPrint = openDrawerAfterPrint,
            actionSuccess = actionSuccess,
            actionFailure = actionFailure
        )
    }

    /**
     * Downloads the raw receipts of [receiptUris] and prints each of them.
     */
    fun printReceiptsObservable(venueId: Long, receiptUris: List<String>): Single<List<PrintStatus>> =
        Observable.from(receiptUris)
            .flatMap { receiptUri ->
                receiptRepository.fetchReceiptMpop(
                    venueId = venueId,
                    receiptUri = receiptUri
                ).toObservable()
            }
            .flatMap {
                // Each receipt prints as soon as its download arrives. Because flatMap merges,
                // statuses come in completion order rather than uri order, and the first failed
                // download or print fails the whole Single.
                printerService.printRawStream(it)
                    .toObservable()
            }
            .toList()
            .toSingle()

    /**
     * Print the receipts from several Uris.
     */
    fun printDirectReceiptFromReceiptUri(
        receiptUris: List<String>,
        openDrawerAfterPrint: Boolean,
        actionSuccess: (() -> Unit)?,
        actionFailure: ((Throwable) -> Unit)?
    ) {
        // Runs before the empty check, so even a call with no uris stops an earlier print or PDF
        // request.
        subscriptions.forEach { it.unsubscribe() }

        if (receiptUris.isEmpty()) {
            Timber.tag("PRINTER").w("No receipt uris to print")
            return
        }

        // For two uris with openDrawerAfterPrint set, both receipts print and then the drawer
        // opens once; the drawer result replaces the print statuses, which the success callback
        // never sees anyway.
        subscriptions += sessionRepository.fetchSession()
            .toSingle()
            .flatMap { session ->
                printReceiptsObservable(session.venue.id, receiptUris)
            }.flatMap { result: List<PrintStatus> ->
                if (openDrawerAfterPrint) {
                    printerService.openDrawerStream()
                } else {
                    Single.just(result)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { view.get()?.showProgress() }
            .doAfterTerminate { view.get()?.hideProgress() }
            .subscribe({
                actionSuccess?.invoke()
            }, {
                // Printer faults go to the printer resolver and anything else goes to the generic
                // presenter; either way, actionFailure then runs with the same throwable.
                if (printerErrorResolver.isPrinterError(it)) {
                    printerErrorResolver.handlePrinterErrors(it)
                } else {
                    errorsPresenter.showError(it)
                }
                actionFailure?.invoke(it)
            })
    }
}
