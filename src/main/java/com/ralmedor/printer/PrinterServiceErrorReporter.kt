/*
 * Callback hooks, one per printer failure kind, taking no arguments and returning nothing.
 */
package com.ralmedor.printer

interface PrinterServiceErrorReporter {

    fun onNoPairedPrinters()

    fun onNoBluetooth()

    fun onPrinterOffline()

    fun onOutOfPaper()

    fun onCoverOpen()

    fun onUnknown()

    fun onUnsupportedPrinting()
}
