package com.ralmedor.connect.data.network

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

/**
 * The process-wide cookie handler: it keeps cookies in the given store and hands every cookie
 * that a response sets on to the webkit cookie manager too, so web pages share the API session.
 */
class WebkitCookieManagerProxy(store: CookieStore, policy: CookiePolicy) : CookieManager(store, policy) {
    override fun put(uri: URI, responseHeaders: Map<String?, List<String>?>) {
        super.put(uri, responseHeaders)
        val webkitCookieManager = android.webkit.CookieManager.getInstance()
        for ((name, values) in responseHeaders) {
            if (name.equals("Set-Cookie", ignoreCase = true) || name.equals("Set-Cookie2", ignoreCase = true)) {
                values?.forEach { webkitCookieManager.setCookie(uri.toString(), it) }
            }
        }
    }
}
