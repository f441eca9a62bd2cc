/*
 * Declares file and asset access: reading bundled assets as a stream or string, decoding a bitmap
 * into an rx Single, copying files, listing internal and packed files, giving storage paths, and
 * turning strings into credentials.
 */
package com.ralmedor.connect

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import rx.Single
import java.io.File
import java.io.IOException
import java.io.InputStream

interface FileIOInteractor {
    @Throws(IOException::class)
    fun readFromAssetsAsInputStream(filename: String): InputStream

    fun readFromAssetsAsString(filename: String): String

    /**
     * TargetApi only tells lint that this method targets Lollipop; it adds no version check when
     * the app runs.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun bitmapFromFile(file: File): Single<Bitmap>

    /**
     * Copy a file from one path to another
     *
     * @return Success boolean
     */
    @Throws(IOException::class)
    fun copyFile(
        sourceFile: String,
        targetFile: String,
        targetPath: String
    ): Boolean

    fun internalFiles(): List<String>

    @Throws(IOException::class)
    fun packedAssetFiles(filePath: String): List<String>

    fun internalPath(): String

    fun externalSdCardPath(): String

    fun decodeUrlBase64(input: String): String

    fun stringToUserCreds(inputJson: String): List<LoginSuggester.UserCreds>
}
