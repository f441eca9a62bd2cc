/*
 * Polling intervals in minutes: 5 by default, 60 with push enabled.
 */
package com.ralmedor.connect.data.storage.entities

data class PollingIntervalMinutes(
    val default: Int = INTERVAL_DEFAULT,
    val pushEnabled: Int = INTERVAL_PUSH_DEFAULT
) {

    companion object {
        const val INTERVAL_DEFAULT = 5
        const val INTERVAL_PUSH_DEFAULT = 60
    }
}
