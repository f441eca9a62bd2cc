/*
 * Maps request URLs to debug asset files and serves their contents. scan rebuilds the map: each
 * filename is decoded to a URL, then passed through the domain matcher, and only non-empty results
 * are stored as URL to filename. Lookups find nothing until scan has run.
 */
package com.ralmedor.connect

import com.ralmedor.connect.deeplinks.SupportDomainsMatcher

import timber.log.Timber

class AssetCacheBoxImpl(
    private val fileIOInteractor: FileIOInteractor,
    private val supportDomainsMatcher: SupportDomainsMatcher,
    private val filenameDecoder: AssetCacheBox.FilenameDecoder
) : AssetCacheBox {

    private val responseByUrl = mutableMapOf<String, String>()

    /**
     * Returns a snapshot copy, so callers never see later scans change it.
     */
    override val responseMap: Map<String, String>
        get() = responseByUrl.toMap()

    override fun responseOrNull(requestUrl: String): String? {
        return if (responseByUrl.containsKey(requestUrl)) {
            fileIOInteractor.readFromAssetsAsString("debug/" + responseByUrl[requestUrl])
        } else null
    }

    override fun scan(fileList: List<String>) {
        // Cleared first so filenames from an earlier scan don't linger; with duplicate URLs the
        // last filename wins.
        responseByUrl.clear()
        fileList.forEach { fileDeepLink ->
            filenameDecoder.extractUrlFromEncodedLink(fileDeepLink).let {
                supportDomainsMatcher.extractEncodedUrl(it).let { url ->
                    if (url.isEmpty()) {
                        Timber.d("{NO URL} $fileDeepLink / $it / $url")
                    } else {
                        Timber.d("{URL} $url")
                        responseByUrl[url] = fileDeepLink
                    }
                }
            }
        }
    }

}
