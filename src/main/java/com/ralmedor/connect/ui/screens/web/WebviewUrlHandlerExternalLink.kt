/*
 * Claims any URL whose host does not start with connect.example, or that java.net.URL cannot
 * parse, and hands it to the listener to open outside the web view.
 */
package com.ralmedor.connect.ui.screens.web

import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL

class WebviewUrlHandlerExternalLink constructor(private val listener: Listener) : WebviewUrlHandler {

    companion object {
        const val DEFAULT_INSIDE_PREFIX = "connect.example"
    }

    interface Listener {
        fun openExternalLink(link: String)
    }

    override fun handleUrl(url: String): Boolean {
        val isExternalLink = try {
            !URL(url).host.startsWith(DEFAULT_INSIDE_PREFIX)
        } catch (e: MalformedURLException) {
            true
        }
        return if (isExternalLink) {
            Timber.tag("WEB").d("URL Handle: Handling as an external link")
            listener.openExternalLink(url)
            true
        } else {
            false
        }
    }
}
