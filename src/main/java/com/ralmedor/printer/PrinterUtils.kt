/*
 * Renders the first page of a PDF file into a scaled-up bitmap and trims 32 pixel columns from
 * each side. The page is closed before the renderer, and the descriptor is closed here if the
 * renderer cannot be built.
 */
package com.ralmedor.printer

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

object PrinterUtils {

    @JvmStatic
    @Throws(IOException::class)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun generateBitmapFromPdf(file: File): Bitmap {
        val mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(mFileDescriptor)
        } catch (e: Exception) {
            mFileDescriptor.close()
            throw e
        }
        var bitmap: Bitmap
        try {
            val page = renderer.openPage(0)
            try {
                var scaleFactor = 2.7
                // Sizes truncate after scaling, so a 612 by 792 page gives a 1652 by 2138 bitmap,
                // and 1588 by 2138 after the crop.
                bitmap = Bitmap.createBitmap((page.width * scaleFactor).toInt(), (page.height * scaleFactor).toInt(), Bitmap.Config.ARGB_8888)
                // Null clip and transform stretch the page content over the whole bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
            } finally {
                page.close()
            }
        } finally {
            renderer.close()
        }

        // Crop 32 pixel columns from each side
        return Bitmap.createBitmap(bitmap, 32, 0, bitmap.width - 32 * 2, bitmap.height)
    }
}
