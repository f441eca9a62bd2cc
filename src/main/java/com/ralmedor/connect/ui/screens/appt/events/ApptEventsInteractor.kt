/*
 * Fetches a venue's appointment events from the repository as an rx Single and unwraps the list.
 * Callers without the any-calendar permission get an empty list, although the fetch still runs.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.repository.AppointmentEventsRepository
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import rx.Single

class ApptEventsInteractor(private val repository: AppointmentEventsRepository) {
    fun apptEvents(venueId: Long,
                   canViewAnyCalendar: Boolean): Single<List<AppointmentEventsResponse.AppointmentEvent>> {
        // Events are only exposed to users who may view any calendar
        return repository.appointmentEvents(venueId)
                .map { response -> if (canViewAnyCalendar) response.appointmentEventDatas else emptyList() }
    }
}
