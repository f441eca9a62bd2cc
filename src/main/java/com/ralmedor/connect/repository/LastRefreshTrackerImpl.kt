/*
 * Keeps the last settings refresh time in memory only, starting at zero.
 */
package com.ralmedor.connect.repository

class LastRefreshTrackerImpl : SettingsRefresher.LastRefreshTracker {
    override var lastRefreshInMillis: Long = 0
}
