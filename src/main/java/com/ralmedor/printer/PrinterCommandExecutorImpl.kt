/*
 * Turns each command into bytes and sends them through the shared PrinterManagerProvider,
 * returning its status. Single.fromCallable defers the send until subscription. printBitmap
 * renders the PDF to a bitmap, encodes it as raster rows and returns the bitmap with the status.
 */
package com.ralmedor.printer

import android.graphics.Bitmap
import android.graphics.Color
import com.ralmedor.printer.PrinterCommandExecutor.BitmapPrintResult
import com.ralmedor.printer.entities.Printer
import java.io.ByteArrayOutputStream
import java.io.File
import rx.Single

/**
 * Writes Star line-mode commands to the printer opened by the shared manager.
 */
class PrinterCommandExecutorImpl(private val printerManagerProvider: PrinterManagerProvider) : PrinterCommandExecutor {

    override fun openDrawer(printer: Printer) = Single.fromCallable { printerManagerProvider.sendCommands(OPEN_DRAWER) }

    override fun printRaw(printer: Printer, byteArray: ByteArray) = Single.fromCallable { printerManagerProvider.sendCommands(byteArray) }

    override fun printBitmap(printer: Printer, file: File): Single<BitmapPrintResult> = Single.fromCallable {
        val bitmap = PrinterUtils.generateBitmapFromPdf(file)
        BitmapPrintResult(bitmap, printerManagerProvider.sendCommands(raster(bitmap)))
    }

    /**
     * Raster mode: one line of one bit a pixel (dark pixels set) per row, then a cut.
     */
    private fun raster(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().apply {
        write(byteArrayOf(ESC, '*'.code.toByte(), 'r'.code.toByte(), 'A'.code.toByte()))
        // Width rounds up to whole bytes: a width of 10 gives (10+7)/8 = 2 bytes, and the last 6
        // bits stay clear.
        val rowBytes = (bitmap.width + 7) / 8
        for (y in 0 until bitmap.height) {
            val row = ByteArray(rowBytes)
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                // Transparent pixels never print. An opaque (100,100,100) pixel has mean 100,
                // below 128, so it is dark.
                val dark = Color.alpha(pixel) > 127 && (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3 < 128
                // Bits fill most significant first: x = 10 goes to byte 1 with mask 0x80 shr 2 =
                // 0x20.
                if (dark) row[x / 8] = (row[x / 8].toInt() or (0x80 shr (x % 8))).toByte()
            }
            // The row length goes low byte then high: 2 bytes is sent as 2, 0.
            write(byteArrayOf('b'.code.toByte(), (rowBytes % 256).toByte(), (rowBytes / 256).toByte()))
            write(row)
        }
        write(byteArrayOf(ESC, '*'.code.toByte(), 'r'.code.toByte(), 'B'.code.toByte(), ESC, 'd'.code.toByte(), 3))
    }.toByteArray()

    companion object {
        private const val ESC: Byte = 0x1b
        private val OPEN_DRAWER = byteArrayOf(0x07)
    }
}
