package com.ralmedor.connect.data.events

/**
 * Posted when the selected venue changes, with the id of the new venue.
 */
class VenueChangeEvent(
    val venueId: Long
)
