/*
 * Turns each printer-service failure callback into an alert dialog that is shown at once. All
 * seven callbacks take the same steps. Each reads that failure's title and content strings from
 * resources, along with the shared close label. It then builds a simple dialog through
 * DialogHelper and shows it. No state is kept between calls, and the Context given at construction
 * is the only dependency.
 */
package com.ralmedor.connect.util

import android.content.Context
import com.ralmedor.connect.ui.dialogs.DialogHelper.createSimpleAlertDialog
import com.ralmedor.printer.PrinterServiceErrorReporter
import lib.com.ralmedor.connect.R

/**
 * Each callback reads its strings from this Context and passes the same Context on to
 * createSimpleAlertDialog. Every dialog is therefore built against whatever Context the reporter
 * was created with.
 */
class PrinterServiceErrorReporterAndroid(
    private val context: Context
) : PrinterServiceErrorReporter {

    override fun onCoverOpen() {
        val title = context.getString(R.string.error_printer_open_cover_title)
        val message = context.getString(R.string.error_printer_open_cover_content)
        // The dismiss label is R.string.close in every callback, so only the title and content
        // keys differ from one failure to the next.
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onNoBluetooth() {
        val title = context.getString(R.string.error_bluetooth_not_enabled_title)
        val message = context.getString(R.string.error_bluetooth_not_enabled_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onNoPairedPrinters() {
        val title = context.getString(R.string.error_printer_not_enabled_title)
        val message = context.getString(R.string.error_printer_not_enabled_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onOutOfPaper() {
        val title = context.getString(R.string.error_printer_empty_paper_title)
        val message = context.getString(R.string.error_printer_empty_paper_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onPrinterOffline() {
        val title = context.getString(R.string.error_printer_offline_title)
        val message = context.getString(R.string.error_printer_offline_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onUnknown() {
        val title = context.getString(R.string.error_printer_unknown_title)
        val message = context.getString(R.string.error_printer_unknown_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }

    override fun onUnsupportedPrinting() {
        val title = context.getString(R.string.error_printer_printing_not_supported_title)
        val message = context.getString(R.string.error_printer_printing_not_supported_content)
        val closeMessage = context.getString(R.string.close)
        createSimpleAlertDialog(context, title, message, closeMessage).show()
    }
}
