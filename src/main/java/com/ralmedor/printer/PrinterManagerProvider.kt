/*
 * Keeps one StarIoExtManager for a chosen printer and writes raw command bytes through its port.
 * After each write it turns the printer status into a PrintStatus. init must come before connect,
 * disconnect or sendCommands. Before init, and after destroyManager, those calls log a warning and
 * do nothing, and sendCommands reports offline.
 */
package com.ralmedor.printer

import android.content.Context
import com.starmicronics.stario.StarIOPortException
import com.starmicronics.stario.StarPrinterStatus
import com.starmicronics.starioextension.IConnectionCallback
import com.starmicronics.starioextension.StarIoExtManager
import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.Printer
import timber.log.Timber

class PrinterManagerProvider {

    var ioManager: StarIoExtManager? = null

    fun destroyManager() {
         ioManager = null
    }

    /**
     * The checks run in order, so a printer with its cover open and no paper reports
     * ERROR_COVER_OPEN. A status with zero raw length counts as offline, and null means no fault
     * was found.
     */
    fun toPrintStatus(status: StarPrinterStatus): PrintStatus? = when {
        status.coverOpen -> PrintStatus.ERROR_COVER_OPEN
        status.receiptPaperEmpty -> PrintStatus.ERROR_EMPTY_PAPER
        status.offline -> PrintStatus.ERROR_PRINTER_OFFLINE
        status.rawLength == 0 -> PrintStatus.ERROR_PRINTER_OFFLINE
        else -> null
    }

    fun connect(connectionCallback: IConnectionCallback) {
        if (ioManager == null) {
            Timber.tag("PRINTER").w("Trying to connect on uninitialized manager!")
            return
        }
        Timber.tag("PRINTER").d("Trying to connect")
        ioManager?.connect(connectionCallback)
    }

    fun disconnect(connectionCallback: IConnectionCallback) {
        if (ioManager == null) {
            Timber.tag("PRINTER").w("Trying to disconnect from uninitialized manager!")
            return
        }
        Timber.tag("PRINTER").d("Trying to disconnect")
        ioManager?.disconnect(connectionCallback)
    }

    fun init(context: Context, printer: Printer) {
        Timber.tag("PRINTER").d("Initializing printer")
        // Replaces any earlier manager without disconnecting it; the printer's btPort names the
        // port to use.
        ioManager = StarIoExtManager(StarIoExtManager.Type.Standard, printer.btPort(),
                "", PRINTER_CONNECT_TIMEOUT, context)
    }

    val isInitialized: Boolean
        get() {
            return ioManager != null
        }

    /**
     * Synchronized, so two callers' write-then-read-status sequences cannot interleave on the
     * shared port of this instance.
     */
    @Synchronized
    fun sendCommands(commands: ByteArray): PrintStatus {
        if (!isInitialized) {
            Timber.tag("PRINTER").w("Trying to send command on uninitialized manager")
            return PrintStatus.ERROR_PRINTER_OFFLINE
        }

        // A manager without a port yields ERROR_PORT_NOT_OPEN and writes nothing.
        val port = ioManager!!.port ?: return PrintStatus.ERROR_PORT_NOT_OPEN
        try {
            port.writePort(commands, 0, commands.size)
            toPrintStatus(port.retreiveStatus())?.let {
                return it
            }
            return PrintStatus.SUCCESS
        } catch (e: StarIOPortException) {
        }
        return PrintStatus.ERROR_UNKNOWN
    }

    companion object {
        /**
         * Passed to StarIoExtManager as its connect timeout.
         */
        const val PRINTER_CONNECT_TIMEOUT = 10000
    }
}
