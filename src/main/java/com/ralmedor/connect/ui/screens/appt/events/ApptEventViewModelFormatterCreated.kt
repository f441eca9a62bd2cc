/*
 * Builds the list row for an appointment-created event, and the renderer picks it when an event's
 * type equals CREATED. The title comes from the employee name. It adds an elapsed-time label from
 * when the event occurred and one date label for the appointment slot, both measured against the
 * current time that is passed in.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import org.joda.time.DateTime

class ApptEventViewModelFormatterCreated(private val stringResource: ApptEventStringResource,
                                         private val dateTimeFormatter: DateTimeLiteralFormatter,
                                         private val iconRes: Int)
    : ApptEventViewModelFormatter {
    override val type: AppointmentEventType = AppointmentEventType.CREATED

    /**
     * Always returns a row even though the return type is nullable. A created event has only one
     * slot, so the second date text is empty and its today flag is false. The seen flag is
     * whatever isEventSeen gives for apptEventLastSeen.
     */
    override fun formatApptEventViewModel(apptEvent: AppointmentEventsResponse.AppointmentEvent,
                                          currentDateTime: DateTime,
                                          apptEventLastSeen: DateTime): ApptEventViewModel? {
        return ApptEventViewModel(
            apptEvent.appointmentId,
            stringResource.titleCreated(apptEvent.employeeName),
            dateTimeFormatter.formatDurationTillNow(apptEvent.occurredAt, currentDateTime),
            dateTimeFormatter.formatDateFromTarget(apptEvent.appointmentLocalDateTime,
                    currentDateTime),
            "",
            apptEvent.recipientName,
            dateTimeFormatter.isEventToday(apptEvent.appointmentLocalDateTime, currentDateTime),
            false,
            apptEvent.apptStatus,
            apptEvent.appointmentEventType,
            iconRes,
            isEventSeen(apptEvent, apptEventLastSeen)
        )
    }
}
