/*
 * Sorts a throwable into a private Case. From that Case it either fetches the message provider's
 * text or calls the reporter's callback. Both paths share case(), so the message and the callback
 * always agree. Provider errors map by the step that failed and command errors by PrintStatus. Any
 * other throwable, and a command error carrying SUCCESS, gives null: no message and no callback.
 */
package com.ralmedor.printer

import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.PrinterCommandError
import com.ralmedor.printer.entities.PrinterProviderError
import com.ralmedor.printer.entities.PrinterProviderErrorType

/**
 * Maps printer errors to the reporter's callback and the message provider's text for each case.
 */
class PrinterErrorToCallbackResolver(
        private val printerServiceErrorReporter: PrinterServiceErrorReporter,
        private val printerServiceErrorMessageProvider: PrinterServiceErrorMessageProvider
) {

    /**
     * This is true even for a PrinterCommandError carrying SUCCESS, for which case() gives null.
     */
    fun isPrinterError(throwable: Throwable): Boolean =
            throwable is PrinterProviderError || throwable is PrinterCommandError

    /**
     * Null for errors that are not the printer's.
     */
    fun getErrorMessage(throwable: Throwable): String? = with(printerServiceErrorMessageProvider) {
        // The when is exhaustive over Case and null, so a new Case needs a branch here.
        when (case(throwable)) {
            Case.NO_PAIRED_PRINTERS -> noPairedPrinters()
            Case.NO_BLUETOOTH -> noBluetooth()
            Case.OFFLINE -> printerOffline()
            Case.OUT_OF_PAPER -> outOfPaper()
            Case.COVER_OPEN -> coverOpen()
            Case.UNSUPPORTED -> unsupportedPrinting()
            Case.UNKNOWN -> unknown()
            null -> null
        }
    }

    fun handlePrinterErrors(throwable: Throwable) = with(printerServiceErrorReporter) {
        when (case(throwable)) {
            Case.NO_PAIRED_PRINTERS -> onNoPairedPrinters()
            Case.NO_BLUETOOTH -> onNoBluetooth()
            Case.OFFLINE -> onPrinterOffline()
            Case.OUT_OF_PAPER -> onOutOfPaper()
            Case.COVER_OPEN -> onCoverOpen()
            Case.UNSUPPORTED -> onUnsupportedPrinting()
            Case.UNKNOWN -> onUnknown()
            // Unit keeps the branch types equal; nothing is reported.
            null -> Unit
        }
    }

    private enum class Case { NO_PAIRED_PRINTERS, NO_BLUETOOTH, OFFLINE, OUT_OF_PAPER, COVER_OPEN, UNSUPPORTED, UNKNOWN }

    private fun case(throwable: Throwable): Case? = when (throwable) {
        is PrinterProviderError -> when (throwable.error) {
            PrinterProviderErrorType.NO_BLUETOOTH -> Case.NO_BLUETOOTH
            PrinterProviderErrorType.NO_PAIRED_PRINTERS -> Case.NO_PAIRED_PRINTERS
            // A failed connection is reported the same way as the offline command statuses.
            PrinterProviderErrorType.NO_CONNECTION -> Case.OFFLINE
        }
        is PrinterCommandError -> when (throwable.errorStatus) {
            // A SUCCESS status wrapped in an error maps to no case.
            PrintStatus.SUCCESS -> null
            PrintStatus.ERROR_COVER_OPEN -> Case.COVER_OPEN
            PrintStatus.ERROR_EMPTY_PAPER -> Case.OUT_OF_PAPER
            // Both statuses fold into one OFFLINE case.
            PrintStatus.ERROR_PRINTER_OFFLINE, PrintStatus.ERROR_PORT_NOT_OPEN -> Case.OFFLINE
            PrintStatus.ERROR_UNSUPPORTED_PRINTING -> Case.UNSUPPORTED
            PrintStatus.ERROR_UNKNOWN -> Case.UNKNOWN
        }
        else -> null
    }
}
