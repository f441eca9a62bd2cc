/*
 * Offers each URL to its handlers in list order and stops at the first one that claims it.
 */
package com.ralmedor.connect.ui.screens.web

import timber.log.Timber

class WebviewUrlRouterImpl constructor(private val handlers: List<WebviewUrlHandler> = emptyList()) : WebviewUrlRouter {

    override fun handleUrl(url: String?): Boolean {
        // A null or empty URL returns false without logging, and so does any URL when the default
        // empty handler list is used.
        if (url.isNullOrEmpty()) {
            return false
        }
        Timber.tag("WEB").d("URL Handle: Trying to handle url: $url")
        handlers.forEach { handler ->
            val isHandled = handler.handleUrl(url)
            if (isHandled) {
                return true
            }
        }
        return false
    }
}
