/*
 * Turns one appointment event response into a list view model for one event type, given the
 * current and last-seen times. An event counts as seen only when last-seen is strictly after
 * occurredAt, so equal times read as unseen.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import org.joda.time.DateTime

interface ApptEventViewModelFormatter {

    val type: AppointmentEventType

    fun formatApptEventViewModel(
        apptEvent: AppointmentEventsResponse.AppointmentEvent,
        currentDateTime: DateTime,
        apptEventLastSeen: DateTime
    ): ApptEventViewModel?

    fun isEventSeen(
        apptEvent: AppointmentEventsResponse.AppointmentEvent,
        apptEventLastSeen: DateTime
    ): Boolean = apptEventLastSeen.isAfter(apptEvent.occurredAt)
}
