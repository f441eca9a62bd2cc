/*
 * Stands in for the real executor. Every command succeeds at once with SUCCESS, and nothing
 * reaches a printer.
 */
package com.ralmedor.printer

import android.graphics.Bitmap
import com.ralmedor.printer.PrinterCommandExecutor.BitmapPrintResult
import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.Printer
import java.io.File
import rx.Single

/**
 * Reports every command as printed without touching hardware.
 */
class PrinterCommandExecutorFake : PrinterCommandExecutor {
    override fun openDrawer(printer: Printer): Single<PrintStatus> = Single.just(PrintStatus.SUCCESS)

    /**
     * The file is never read; a fresh 1x1 bitmap still gives callers one to recycle.
     */
    override fun printBitmap(printer: Printer, file: File): Single<BitmapPrintResult> =
            Single.just(BitmapPrintResult(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), PrintStatus.SUCCESS))

    override fun printRaw(printer: Printer, byteArray: ByteArray): Single<PrintStatus> = Single.just(PrintStatus.SUCCESS)
}
