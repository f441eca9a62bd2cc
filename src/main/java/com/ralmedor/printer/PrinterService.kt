/*
 * Wraps a printer behind RxJava Singles for opening a cash drawer and for printing bitmap files or
 * raw bytes. Each stream asks the PrinterProvider for the attached printer, hands it to the
 * PrinterCommandExecutor, and passes the returned PrintStatus through checkPrintStatus, which
 * turns any status other than SUCCESS into a PrinterCommandError. The companion builds either a
 * StarIO-backed instance or one made of fakes. Work subscribed here runs on ioScheduler and
 * reports on uiScheduler, and onDetach cancels the tracked subscriptions before disconnecting.
 */
package com.ralmedor.printer

import android.content.Context
import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.PrinterCommandError
import java.io.File
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class PrinterService(
        private val context: Context,
        private val printerProvider: PrinterProvider,
        private val printerCommandExecutor: PrinterCommandExecutor,
        private val printerServiceErrorReporter: PrinterServiceErrorReporter,
        private val printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
        private val technicalEventLoggerObs: TechnicalEventLoggerObs,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) {
    /**
     * Used by the drawer action's error callback and by checkPrintStatus to look up messages for
     * failed statuses.
     */
    private val errorResolver = PrinterErrorToCallbackResolver(printerServiceErrorReporter, printerServiceErrorMessageProvider)

    /**
     * Holds only subscriptions made by openDrawerAsAction; the returned streams and the reconnect
     * and disconnect subscriptions are never added here.
     */
    private val subscriptions = mutableListOf<Subscription>()

    companion object {
        @JvmStatic
        fun create(
                context: Context,
                printerServiceErrorReporter: PrinterServiceErrorReporter,
                printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
                technicalEventLoggerObs: TechnicalEventLoggerObs,
                ioScheduler: Scheduler,
                uiScheduler: Scheduler
        ): PrinterService {
            // One manager provider is passed to the connector, its connect-state provider and the
            // command executor, so all three share one instance.
            val printerManagerProvider = PrinterManagerProvider()

            return PrinterService(
                    context = context,
                    printerProvider = PrinterProviderImpl(
                            printerInteractor = PrinterInteractorStarIO(context),
                            printerConnector = PrinterConnectorStarIO(context, printerManagerProvider, PrinterConnectStateProviderStarIO(printerManagerProvider), ioScheduler),
                            printerErrorToCallbackResolver = PrinterErrorToCallbackResolver(printerServiceErrorReporter, printerServiceErrorMessageProvider),
                            technicalEventLoggerObs = technicalEventLoggerObs,
                            ioScheduler = ioScheduler,
                            uiScheduler = uiScheduler
                    ),
                    printerCommandExecutor = PrinterCommandExecutorImpl(printerManagerProvider),
                    printerServiceErrorReporter = printerServiceErrorReporter,
                    printerServiceErrorMessageProvider = printerServiceErrorMessageProvider,
                    technicalEventLoggerObs = technicalEventLoggerObs,
                    ioScheduler = ioScheduler,
                    uiScheduler = uiScheduler
            )
        }

        // Builds an instance from PrinterProviderFake and PrinterCommandExecutorFake, so no StarIO
        // classes are created.
        @JvmStatic
        fun emulate(
                context: Context,
                printerServiceErrorReporter: PrinterServiceErrorReporter,
                printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider,
                technicalEventLoggerObs: TechnicalEventLoggerObs,
                ioScheduler: Scheduler,
                uiScheduler: Scheduler
        ): PrinterService {
            return PrinterService(
                    context = context,
                    printerServiceErrorReporter = printerServiceErrorReporter,
                    printerServiceErrorMessageProvider = printerServiceErrorMessageProvider,
                    printerProvider = PrinterProviderFake(),
                    printerCommandExecutor = PrinterCommandExecutorFake(),
                    ioScheduler = ioScheduler,
                    technicalEventLoggerObs = technicalEventLoggerObs,
                    uiScheduler = uiScheduler
            )
        }
    }

    fun onAttach() {

    }

    /**
     * Cancelling first stops any pending drawer action from delivering callbacks before the
     * disconnect runs.
     */
    fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        disconnectPrinter() // Free printer service resources.
    }

    fun openDrawerAsAction(actionSuccess: () -> Unit, actionFailure: (Throwable) -> Unit) {
        // Starting a new drawer action cancels any earlier one still running, so only the latest
        // action's callbacks fire.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.add(openDrawerStream()
                .flatMap { checkPrintStatus(it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ actionSuccess() }, {
                    // The caller's failure callback runs before the resolver sees the error.
                    actionFailure(it)
                    errorResolver.handlePrinterErrors(it)
                }))
    }

    /**
     * Cold stream: nothing reaches the printer until it is subscribed, and the caller picks the
     * schedulers.
     */
    fun openDrawerStream(): Single<PrintStatus> =
            printerProvider.selectAttachedPrinter()
                    .flatMap { printerCommandExecutor.openDrawer(it) }
                    .flatMap { checkPrintStatus(it) }
                    .doOnSuccess {
                        Timber.tag("PRINTER").d("Success opening drawer ($it)")
                    }
                    .doOnError {
                        Timber.tag("PRINTER").d(it, "Error opening drawer")
                    }

    /**
     * The executor's result carries both a bitmap and a status, so one extra step unwraps the
     * status before the check.
     */
    fun printFileStream(file: File): Single<PrintStatus> =
            printerProvider.selectAttachedPrinter()
                    .flatMap { printerCommandExecutor.printBitmap(it, file) }
                    .flatMap {
                        // The bitmap is no longer needed once the print command has completed.
                        it.bitmap.recycle()
                        // This runs before checkPrintStatus, so the bitmap is recycled whatever
                        // status came back; an error from printBitmap itself skips this step.
                        Single.just(it.printStatus)
                    }
                    .flatMap { checkPrintStatus(it) }
                    .doOnSuccess {
                        Timber.tag("PRINTER").d("Success sending print file stream ($it)")
                    }
                    .doOnError {
                        Timber.tag("PRINTER").d(it, "Error printing receipt")
                    }

    fun printRawStream(byteArray: ByteArray): Single<PrintStatus> =
            printerProvider.selectAttachedPrinter()
                    .flatMap { printerCommandExecutor.printRaw(it, byteArray) }
                    .flatMap { checkPrintStatus(it) }
                    .doOnSuccess {
                        Timber.tag("PRINTER").d("Success printing raw receipt ($it)")
                    }
                    .doOnError {
                        Timber.tag("PRINTER").d(it, "Error printing raw receipt")
                    }

    /**
     * Disconnects, then selects the attached printer again; the outcome is only logged and the
     * subscription is not kept.
     */
    fun reconnectPrinter() {
        printerProvider.disconnect()
                .flatMap { printerProvider.selectAttachedPrinter() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ Timber.tag("PRINTER").d("Successfully preloaded printer") }, {
                    Timber.tag("PRINTER").d(it, "Failed to preload printer")
                })
    }

    /**
     * The disconnect runs on ioScheduler and its outcome is only logged, so callers of onDetach
     * get no signal when it finishes.
     */
    private fun disconnectPrinter() {
        subscriptions.forEach { it.unsubscribe() }
        printerProvider.disconnect()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ Timber.tag("PRINTER").d("Disconnected successfully") }, {
                    Timber.tag("PRINTER").d(it, "Failed to disconnect from printer")
                })
    }

    /**
     * SUCCESS passes through unchanged, and any other value becomes an error carrying that status,
     * so subscribers see printer failures on their error path.
     */
    private fun checkPrintStatus(printStatus: PrintStatus): Single<PrintStatus> = if (printStatus != PrintStatus.SUCCESS) {
        val errorMessage = errorResolver.getErrorMessage(PrinterCommandError(printStatus))
        // The log call is a separate subscription made only when the resolver returns a message; a
        // null message skips logging, but the Single still fails.
        errorMessage?.let { technicalEventLoggerObs.logPrinterError(errorMessage).subscribe() }
        Single.error(PrinterCommandError(printStatus))
    } else Single.just(printStatus)
}
