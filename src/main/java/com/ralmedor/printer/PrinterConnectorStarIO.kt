/*
 * Drives one printer session through the manager and the shared state provider.
 * pickConnectedPrinter takes the first non-null state. It must therefore be subscribed after
 * connect() has pushed null; subscribed earlier, it gets the replayed DISCONNECTED at once. Both
 * waits give up after the manager's connect timeout, and the timeout is not counted as an error.
 */
package com.ralmedor.printer

import android.content.Context
import com.ralmedor.printer.PrinterConnectStateProviderStarIO.PrinterConnectResult
import com.ralmedor.printer.entities.Printer
import java.util.concurrent.TimeUnit
import rx.Scheduler
import rx.Single

/**
 * Opens and closes the connection to one printer through the shared manager. Waits give up after
 * the manager's connect timeout.
 */
class PrinterConnectorStarIO(
        private val context: Context,
        private val printerManagerProvider: PrinterManagerProvider,
        private val connectStateProvider: PrinterConnectStateProviderStarIO,
        private val ioScheduler: Scheduler
) {

    fun initIfNotAvailable(printer: Printer) {
        // Sets the manager up only once; a later call for another printer keeps the first setup.
        if (!printerManagerProvider.isInitialized) printerManagerProvider.init(context, printer)
    }

    fun connect() = connectStateProvider.connect()

    fun disconnect() = connectStateProvider.disconnect()

    fun destroy() = printerManagerProvider.destroyManager()

    fun pickConnectedPrinter(): Single<PrinterConnectResult> =
            connectStateProvider.states().first().toSingle()
                    .timeout(PrinterManagerProvider.PRINTER_CONNECT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS, ioScheduler)
                    .onErrorReturn { PrinterConnectResult.DISCONNECTED }

    fun waitForDisconnect(): Single<Boolean> =
            connectStateProvider.states().filter { it == PrinterConnectResult.DISCONNECTED }.first().toSingle()
                    .map { true }
                    .timeout(PrinterManagerProvider.PRINTER_CONNECT_TIMEOUT.toLong(), TimeUnit.MILLISECONDS, ioScheduler)
                    .onErrorReturn { false }
}
