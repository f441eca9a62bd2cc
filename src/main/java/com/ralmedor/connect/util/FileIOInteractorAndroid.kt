/*
 * Provides file, asset and decoding helpers built on an Android Context and Gson. It copies files,
 * lists and reads packaged assets and private files, reports storage paths, decodes URL-safe
 * Base64, renders a PDF to a bitmap and parses user credentials from JSON. Each method works on
 * its own; calls share nothing beyond the Context and Gson.
 */
package com.ralmedor.connect.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import com.google.gson.Gson
import com.ralmedor.connect.FileIOInteractor
import com.ralmedor.connect.LoginSuggester
import com.ralmedor.printer.PrinterUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import rx.Single

class FileIOInteractorAndroid(
        private val context: Context,
        private val gson: Gson) : FileIOInteractor {
    override fun bitmapFromFile(file: File): Single<Bitmap> {
        // The bitmap is produced when this method is called, not on subscription, so the work and
        // any exception happen on the caller's thread.
        val bitmap = PrinterUtils.generateBitmapFromPdf(file)
        return Single.just(bitmap)
    }

    @Throws(IOException::class)
    override fun copyFile(sourceFile: String, targetFile: String, targetPath: String): Boolean {
        // Only targetPath is created; targetFile is used as given, and an existing file there is
        // overwritten. The method returns true or throws.
        File(targetPath).mkdirs()

        val source = File(sourceFile)
        source.copyTo(File(targetFile),true)
        return true
    }

    override fun decodeUrlBase64(input: String): String {
        // URL_SAFE expects '-' and '_' in place of '+' and '/'. The decoded bytes are then read as
        // UTF-8.
        val data = Base64.decode(input, Base64.URL_SAFE)
        return String(data, charset("UTF-8"))
    }

    override fun externalSdCardPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath
    }

    override fun internalFiles(): List<String> {
        // fileList returns bare names, not paths; join a name with internalPath() to open it.
        return context.applicationContext.fileList().toList()
    }

    override fun internalPath(): String {
        return context.applicationContext.filesDir.absolutePath
    }

    @Throws(IOException::class)
    override fun packedAssetFiles(filePath: String): List<String> {
        return context.assets.list(filePath)?.toList()!!
    }

    @Throws(IOException::class)
    override fun readFromAssetsAsInputStream(filename: String): InputStream {
        // The caller owns the returned stream and must close it.
        return context.assets.open(filename)
    }

    override fun readFromAssetsAsString(filename: String): String {
        // use closes the asset stream even if reading fails.
        val buffer = context.assets.open(filename).use { it.readBytes() }
        return String(buffer,charset("UTF-8"))
    }

    override fun stringToUserCreds(inputJson: String): List<LoginSuggester.UserCreds> {
        // Expects a top-level JSON object whose users array maps onto UserCreds.
        val allCreds = gson.fromJson(inputJson, AllCreds::class.java)
        return allCreds.users
    }

    data class AllCreds(val users : List<LoginSuggester.UserCreds>)
}
