package com.ralmedor.connect.data.events

import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.data.storage.entities.Venue

/**
 * Posted when the user logs out, with the settings, the venues and the venue id of the session
 * that ends.
 */
class LogoutEvent(
    val userSettings: UserSettings?,
    val venues: List<Venue>?,
    val venueId: Long
)
