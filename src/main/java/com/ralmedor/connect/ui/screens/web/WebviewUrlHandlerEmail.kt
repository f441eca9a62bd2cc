/*
 * Claims web view URLs that are email addresses and hands the address to the listener so it can
 * open an email client.
 */
package com.ralmedor.connect.ui.screens.web

import android.util.Patterns
import timber.log.Timber

class WebviewUrlHandlerEmail constructor(private val listener: Listener) : WebviewUrlHandler {

    interface Listener {
        fun openEmailClient(email: String)
    }

    override fun handleUrl(url: String): Boolean {
        val email = url.replace("mailto:", "")
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.openEmailClient(email)
            Timber.tag("WEB").d("URL Handle: Intercepting url as email")
            return true
        }
        return false
    }
}
