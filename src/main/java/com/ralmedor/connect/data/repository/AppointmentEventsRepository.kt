package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import rx.Single

/**
 * The 100-event cap is applied by the implementation, not by the caller.
 */
interface AppointmentEventsRepository {
    /**
     * Fetches up to 100 appointment events for a venue
     */
    fun appointmentEvents(venueId: Long): Single<AppointmentEventsResponse>
}
