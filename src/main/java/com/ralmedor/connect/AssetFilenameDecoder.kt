/*
 * Recovers a URL from a cached response filename by base64-decoding the text between the prefix
 * and the suffix, returning an empty string on any failure.
 */
package com.ralmedor.connect

import timber.log.Timber

import java.util.regex.Pattern

class AssetFilenameDecoder(
    private val fileIOInteractor: FileIOInteractor
) : AssetCacheBox.FilenameDecoder {

    companion object {
        const val FILENAME_PREFIX = "network-response-body-"
        const val FILENAME_SUBFIX = ".json"
    }

    override fun extractUrlFromEncodedLink(fileNameWithEncodedUrl: String): String {
        // The lazy match stops at the first suffix, so "network-response-body-abc.json" yields
        // "abc".
        val pattern = Pattern.compile("(?<=$FILENAME_PREFIX).+?(?=$FILENAME_SUBFIX)")
        val matcher = pattern.matcher(fileNameWithEncodedUrl)

        if (matcher.find()) {
            val fileName = matcher.group()
            return try {
                fileIOInteractor.decodeUrlBase64(fileName!!)
            } catch (exception: IllegalArgumentException) {
                Timber.d("Cannot decode URL")
                ""
            }
        }
        return ""
    }
}
