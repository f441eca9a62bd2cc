/*
 * Declares a refresh-on-expiry contract and the timestamp holder it reads and writes.
 */
package com.ralmedor.connect.repository

import rx.Completable

interface SettingsRefresher {

    interface LastRefreshTracker {
        var lastRefreshInMillis: Long
    }

    fun refreshIfExpired(): Completable

}
