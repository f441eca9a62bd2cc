/*
 * Formats a cancelled appointment event. The title names the employee, the relative time counts
 * from when the event occurred, and the date line describes the appointment time relative to now.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import org.joda.time.DateTime

/**
 * iconRes is passed in rather than chosen here, so the caller decides the icon for cancelled
 * events.
 */
class ApptEventViewModelFormatterCancelled(
    private val apptEventStringResource: ApptEventStringResource,
    private val dateTimeLiteralFormatter: DateTimeLiteralFormatter,
    private val iconRes: Int
) : ApptEventViewModelFormatter {

    override val type: AppointmentEventType = AppointmentEventType.CANCELLED

    override fun formatApptEventViewModel(
        apptEvent: AppointmentEventsResponse.AppointmentEvent,
        currentDateTime: DateTime,
        apptEventLastSeen: DateTime
    ): ApptEventViewModel? {
        // Cancellations use no additional date text and no additional badge; the main badge shows
        // only when the appointment falls today. eventType is copied from the response rather than
        // from type, and seen state comes from the interface's default isEventSeen.
        return ApptEventViewModel(
            appointmentId = apptEvent.appointmentId,
            title = apptEventStringResource.titleCancelled(apptEvent.employeeName),
            formattedDateTimeFromNow = dateTimeLiteralFormatter.formatDurationTillNow(
                apptEvent.occurredAt,
                currentDateTime
            ),
            formattedEventDateTime = dateTimeLiteralFormatter.formatDateFromTarget(
                apptEvent.appointmentLocalDateTime,
                currentDateTime
            ),
            formattedEventDateTimeAdditional = "",
            recipientName = apptEvent.recipientName,
            showBadge = dateTimeLiteralFormatter.isEventToday(
                apptEvent.appointmentLocalDateTime,
                currentDateTime
            ),
            showBadgeAdditional = false,
            apptStatus = apptEvent.apptStatus,
            eventType = apptEvent.appointmentEventType,
            iconRes = iconRes,
            isEventSeen = isEventSeen(apptEvent, apptEventLastSeen)
        )
    }
}
