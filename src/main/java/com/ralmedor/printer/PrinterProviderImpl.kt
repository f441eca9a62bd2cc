/*
 * Selects and connects a printer through one chain of Singles. Bluetooth is checked first, then
 * the first paired printer is taken. The connector is initialised on the UI scheduler, and the
 * connect result is awaited on the IO scheduler. Each check can log through the event logger
 * before it errors, depending on whether the resolver returns a message. Disconnect asks the
 * connector to disconnect, waits for the outcome and then destroys the connector.
 */
package com.ralmedor.printer

import com.ralmedor.printer.entities.Printer
import com.ralmedor.printer.entities.PrinterProviderError
import com.ralmedor.printer.entities.PrinterProviderErrorType
import rx.Completable
import rx.Scheduler
import rx.Single

class PrinterProviderImpl(private val printerInteractor: PrinterInteractor,
                          private var printerConnector: PrinterConnectorStarIO,
                          private val printerErrorToCallbackResolver: PrinterErrorToCallbackResolver,
                          private val technicalEventLoggerObs: TechnicalEventLoggerObs,
                          private val ioScheduler: Scheduler,
                          private val uiScheduler: Scheduler) : PrinterProvider {


    @Throws(PrinterProviderError::class)
    override fun selectAttachedPrinter(): Single<Printer> {
        return printerInteractor
                .isBluetoothAttached()
                .flatMap { handleUnreachable(it, PrinterProviderError(PrinterProviderErrorType.NO_BLUETOOTH)) }
                .flatMap { printerInteractor.allPairedPrinters() }
                .flatMap { handleNoPrinters(it, PrinterProviderError(PrinterProviderErrorType.NO_PAIRED_PRINTERS)) }
                .observeOn(uiScheduler)
                .map {
                    // Runs on uiScheduler; the printer passes on unchanged.
                    printerConnector.initIfNotAvailable(it)
                    it
                }
                .observeOn(ioScheduler)
                .flatMap {
                    // connect is called before pickConnectedPrinter is built, and the zip pairs
                    // the chosen printer with the connect result for the failure check.
                    printerConnector.connect()
                    Single.zip(Single.just(it), printerConnector.pickConnectedPrinter()) { printer: Printer, printerIsConnected: PrinterConnectStateProviderStarIO.PrinterConnectResult ->
                        printer to printerIsConnected
                    }
                }
                .flatMap { (printer, printerIsConnected) ->
                    handleConnectionFailure(printer, printerIsConnected, PrinterProviderError(PrinterProviderErrorType.NO_CONNECTION))
                }
    }

    override fun disconnect(): Single<Boolean> {
        // The disconnect request runs only on subscription, and waitForDisconnect is subscribed
        // only after that request completes.
        return Completable.fromAction { printerConnector.disconnect() }
                .andThen(printerConnector.waitForDisconnect())
                .flatMap {

                    // The connector is destroyed once the wait emits, and the emitted value passes
                    // on; if the wait errors, destroy is not called.
                    printerConnector.destroy()
                    Single.just(it)
                }
    }

    private fun handleUnreachable(printerIsReachable: Boolean, throwable: Throwable): Single<Boolean> {
        return if (printerIsReachable) {
            Single.just(true)
        } else {
            val errorMessage = printerErrorToCallbackResolver
                    .getErrorMessage(throwable)
            if (errorMessage != null) {
                technicalEventLoggerObs.logPrinterError(errorMessage).toSingle().flatMap {
                    Single.error<Boolean>(throwable)
                }
            } else {
                Single.just(true)
            }
        }
    }

    private fun handleNoPrinters(printer: List<Printer>, throwable: Throwable): Single<Printer> {
        return if (printer.isNotEmpty()) {
            Single.just(printer.first())
        } else {
            val errorMessage = printerErrorToCallbackResolver
                    .getErrorMessage(throwable)
            if (errorMessage != null) {
                technicalEventLoggerObs.logPrinterError(errorMessage).toSingle().flatMap {
                    Single.error<Printer>(throwable)
                }
            } else {
                Single.error<Printer>(throwable)
            }
        }
    }

    private fun handleConnectionFailure(printer: Printer, printerIsConnected: PrinterConnectStateProviderStarIO.PrinterConnectResult, throwable: Throwable): Single<Printer> {
        // Only DISCONNECTED counts as a failure, and even then the chain errors with NO_CONNECTION
        // only when the resolver gives a message; any other result passes the printer on.
        return if (printerIsConnected == PrinterConnectStateProviderStarIO.PrinterConnectResult.DISCONNECTED) {
            val errorMessage = printerErrorToCallbackResolver
                    .getErrorMessage(throwable)
            if (errorMessage != null) {
                technicalEventLoggerObs.logPrinterError(errorMessage).toSingle().flatMap {
                    Single.error<Printer>(throwable)
                }
            } else {
                Single.just(printer)
            }
        } else {
            Single.just(printer)
        }
    }
}
