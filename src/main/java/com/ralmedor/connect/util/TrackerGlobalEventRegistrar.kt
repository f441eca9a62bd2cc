package com.ralmedor.connect.util

import com.ralmedor.connect.AnalyticsDistributor
import com.ralmedor.connect.data.events.LogoutEvent
import com.ralmedor.connect.data.events.VenueChangeEvent

/**
 * Updates the analytics context directly when logout and venue-change events arrive.
 */
class TrackerGlobalEventRegistrar(private val analyticsDistributor: AnalyticsDistributor) {

    /**
     * Clean data on logout in context.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(e: LogoutEvent) {
        analyticsDistributor.invalidateContextAfterLogout()
    }

    /**
     * Update the venue in context on venue change.
     */
    fun onEvent(e: VenueChangeEvent) {
        analyticsDistributor.venueChange(e.venueId)
    }
}
