/*
 * Declares user-facing text for each printer failure kind, one string-returning method per case.
 */
package com.ralmedor.printer

interface PrinterServiceErrorMessageProvider {

    fun noPairedPrinters(): String

    fun noBluetooth(): String

    fun printerOffline(): String

    fun outOfPaper(): String

    fun coverOpen(): String

    fun unknown(): String

    fun unsupportedPrinting(): String
}
