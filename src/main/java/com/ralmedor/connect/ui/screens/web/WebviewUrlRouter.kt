/*
 * Entry point that decides whether app code takes a web view URL, which may be null.
 */
package com.ralmedor.connect.ui.screens.web

interface WebviewUrlRouter {
    fun handleUrl(url: String?): Boolean
}
