package com.ralmedor.connect

/**
 * Canned network responses kept in the app's debug assets, each under a file name that encodes the
 * URL it answers.
 */
interface AssetCacheBox {
    val responseMap: Map<String, String>

    fun responseOrNull(requestUrl: String): String?

    fun scan(fileList: List<String>)

    interface FilenameDecoder {
        fun extractUrlFromEncodedLink(fileNameWithEncodedUrl: String): String
    }
}
