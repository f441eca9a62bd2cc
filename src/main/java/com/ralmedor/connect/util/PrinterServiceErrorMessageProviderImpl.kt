/*
 * Maps each printer service failure case to a localized title from the app's string resources.
 * Every method is a single getString call on the held context, so nothing is cached here and the
 * text follows that context's resources. Bluetooth being off has its own title, separate from the
 * printer ones.
 */
package com.ralmedor.connect.util

import android.content.Context
import com.ralmedor.printer.PrinterServiceErrorMessageProvider
import lib.com.ralmedor.connect.R

class PrinterServiceErrorMessageProviderImpl(private val context: Context) : PrinterServiceErrorMessageProvider {

    override fun unsupportedPrinting() = context.getString(R.string.error_printer_printing_not_supported_title)

    override fun noPairedPrinters() = context.getString(R.string.error_printer_not_enabled_title)

    override fun noBluetooth() = context.getString(R.string.error_bluetooth_not_enabled_title)

    override fun coverOpen() = context.getString(R.string.error_printer_open_cover_title)

    override fun outOfPaper() = context.getString(R.string.error_printer_empty_paper_title)

    override fun printerOffline() = context.getString(R.string.error_printer_offline_title)

    override fun unknown() = context.getString(R.string.error_printer_unknown_title)
}
