/*
 * Delegates appointment-event fetches for a venue straight to ConnectApi, always passing a fixed
 * limit of 100.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import rx.Single

class AppointmentEventsRepositoryImpl(private val api: ConnectApi) : AppointmentEventsRepository {
    override fun appointmentEvents(venueId: Long): Single<AppointmentEventsResponse> {
        return api.appointmentEvents(venueId, LIMIT_DEFAULT)
    }

    companion object {
        /**
         * Sent as the API's limit argument on every call; no paging is done here.
         */
        const val LIMIT_DEFAULT: Int = 100
    }
}
