package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Util methods for files, PDFs, bitmaps
 */

private val bitmapConfig = Bitmap.Config.ARGB_8888

/**
 * Get existing, or create new internal directory for SMI if it doesn't exist
 */
internal fun Context.getOrCreateDir(dir: String = "smi") = File(filesDir, dir).also { it.mkdir() }

/**
 * Produces a unique file name to save files to internal directory
 */
internal fun uniqueFileName() = "${UUID.randomUUID()}-${
    SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss-SSS",
        Locale.getDefault()
    ).format(Date().time)
}"

/**
 * Get content provider URI to save to for taking photo from Camera
 */
internal suspend fun Context.createNewPhotoUri(): Uri {
    // getOrCreateDir calls mkdir, so the file-system work runs on the IO dispatcher rather than
    // the caller's thread.
    return withContext(Dispatchers.IO) {
        // A random UUID plus a millisecond timestamp keeps repeated captures from overwriting each
        // other in the shared directory.
        val photoFile = File(getOrCreateDir(), "${uniqueFileName()}.jpg")
        // This authority string is the same one used in getContentUri, so both resolve through the
        // same FileProvider.
        FileProvider.getUriForFile(
            applicationContext,
            "${applicationContext.packageName}.com.salesforce.android.smi.ui",
            photoFile
        )
    }
}

/**
 * The bitmap is filled white first because render draws page content over the existing pixels, so
 * empty page areas show white.
 */
private fun blankBitmap(width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, bitmapConfig)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

/**
 * PDF page sizes are in points (1/72 inch). A 612-point width at 420 dpi gives 612*420/72 = 3570
 * px, and 3570 * 0.4 gives 1428 px.
 */
private fun Int.scaledPixels(densityDpi: Int, scaleFactor: Float = 0.4f) =
    ((this * densityDpi / 72).times(scaleFactor)).toInt()

/**
 * Gets the content provider URI that points to the internally stored file
 */
internal fun Context.getContentUri(file: File): Uri {
    return FileProvider.getUriForFile(
        this,
        "$packageName.com.salesforce.android.smi.ui",
        file
    )
}

/**
 * Obtains the MIME type from the local [Uri].
 */
internal fun Context.mimeTypeOf(uri: Uri) = applicationContext.contentResolver.getType(uri)

/**
 * Opens a [PdfRenderer] as defined by [file].
 * Will return null if the file is not a valid PDF.
 */
internal fun Context.openPdfRenderer(file: File): PdfRenderer? {
    var pfd: ParcelFileDescriptor? = null
    return try {
        // Any failure to open the descriptor or parse the PDF is caught below and turned into
        // null.
        pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        PdfRenderer(pfd)
    } catch (e: Exception) {
        pfd?.close()
        null
    }
}

/**
 * Renders a specific [pageNumber] of the PDF file as defined by [file].
 * Will return null if the file is not a valid PDF.
 */
internal fun Context.renderPdfPage(file: File, pageNumber: Int) =
    openPdfRenderer(file)?.let {
        try {
            renderPdfPage(it, pageNumber)
        } finally {
            it.close()
        }
    }

internal fun Context.renderPdfPage(
    renderer: PdfRenderer,
    pageNumber: Int = 0
): Drawable? = try {
    // openPage throws for a page index out of range, and the catch turns that into null.
    val page = renderer.openPage(pageNumber)
    val densityDpi = resources.displayMetrics.densityDpi
    val bitmap = blankBitmap(
        page.width.scaledPixels(densityDpi),
        page.height.scaledPixels(densityDpi)
    )
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    // PdfRenderer allows only one open page at a time, so the page is closed before the drawable
    // is returned.
    page.close()
    BitmapDrawable(resources, bitmap)
} catch (e: Exception) {
    null
}

/**
 * Utility function to copy a [Uri] to the [File] created in the library's internal storage.
 * Returns the created file.
 */
internal suspend fun Context.toFile(
    uri: Uri,
): File {
    return withContext(Dispatchers.IO) {
        val dir = getOrCreateDir()
        val filename = uniqueFileName().format(System.currentTimeMillis())

        val contentResolver: ContentResolver = applicationContext.contentResolver

        val type = mimeTypeOf(uri)
        // The extension is null for an unknown or unmapped type, and the name then ends in
        // ".null".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        val fileDestination = File(dir, "$filename.$extension")
        val inputStream = contentResolver.openInputStream(uri)
        inputStream?.buffered().use { bufferedStream ->
            FileOutputStream(fileDestination).use { outputStream ->
                // readBytes loads the whole content into memory before anything is written.
                outputStream.write(bufferedStream?.readBytes())
            }
        }
        inputStream?.close()
        fileDestination
    }
}
