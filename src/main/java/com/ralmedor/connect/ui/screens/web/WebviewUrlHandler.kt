/*
 * Contract for one URL interceptor, which returns true when it has claimed the URL and false to
 * pass.
 */
package com.ralmedor.connect.ui.screens.web

interface WebviewUrlHandler {
    fun handleUrl(url: String): Boolean
}
