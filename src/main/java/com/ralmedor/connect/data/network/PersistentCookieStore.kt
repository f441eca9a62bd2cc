/*
 * Each cookie is saved as one preference string of six newline-separated fields: URI, name, value,
 * domain, path and absolute expiry in milliseconds. A session cookie's expiry is stored as -1, and
 * a missing URI, domain or path is stored as empty text. The key joins host, domain, path and
 * name, so adding the same cookie again overwrites its entry. The init block reverses this and
 * turns the absolute expiry back into a max-age.
 */
package com.ralmedor.connect.data.network

import android.content.Context
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * A cookie store that keeps the session cookies across restarts: an in-memory store answers
 * the reads, and every change is written to private preferences, from which the store is
 * filled again when it is created.
 */
class PersistentCookieStore(context: Context) : CookieStore {
    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val store: CookieStore = CookieManager().cookieStore

    init {
        val now = System.currentTimeMillis()
        for (value in prefs.all.values) {
            val parts = (value as? String)?.split('\n') ?: continue
            if (parts.size < 6) continue
            val expiresAt = parts[5].toLong()
            // Expired entries are skipped: an expiry from 0 up to now is in the past, while -1
            // lies outside that range and keeps a session cookie.
            if (expiresAt in 0..now) continue
            val cookie = HttpCookie(parts[1], parts[2])
            cookie.domain = parts[3].ifEmpty { null }
            cookie.path = parts[4].ifEmpty { null }
            // For example, an entry that expires 90,000 ms from now gets a max-age of 90 seconds.
            cookie.maxAge = if (expiresAt < 0) -1 else (expiresAt - now) / 1000
            store.add(URI(parts[0]), cookie)
        }
    }

    override fun add(uri: URI?, cookie: HttpCookie) {
        store.add(uri, cookie)
        val expiresAt = if (cookie.maxAge < 0) -1 else System.currentTimeMillis() + cookie.maxAge * 1000
        val value = listOf(uri?.toString() ?: "", cookie.name, cookie.value, cookie.domain ?: "", cookie.path ?: "", expiresAt)
        prefs.edit().putString(key(uri, cookie), value.joinToString("\n")).apply()
    }

    override fun get(uri: URI): List<HttpCookie> = store.get(uri)

    override fun getCookies(): List<HttpCookie> = store.cookies

    override fun getURIs(): List<URI> = store.urIs

    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        prefs.edit().remove(key(uri, cookie)).apply()
        return store.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        prefs.edit().clear().apply()
        return store.removeAll()
    }

    private fun key(uri: URI?, cookie: HttpCookie): String =
        "${uri?.host}|${cookie.domain}|${cookie.path}|${cookie.name}"
}
