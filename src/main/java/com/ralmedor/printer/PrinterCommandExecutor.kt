package com.ralmedor.printer

import android.graphics.Bitmap
import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.Printer
import java.io.File
import rx.Single

/**
 * Sends commands to a selected printer; each result is the printer's status after the command.
 */
interface PrinterCommandExecutor {
    fun openDrawer(printer: Printer): Single<PrintStatus>
    fun printBitmap(printer: Printer, file: File): Single<BitmapPrintResult>
    fun printRaw(printer: Printer, byteArray: ByteArray): Single<PrintStatus>

    /**
     * The bitmap drawn from the file, for the caller to recycle.
     */
    class BitmapPrintResult(val bitmap: Bitmap, val printStatus: PrintStatus)
}
