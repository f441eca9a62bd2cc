package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import org.joda.time.DateTime

/**
 * Formats CANCELLED events. It never returns null. isFlash is always false, and apptTime is always
 * empty, so only the date is shown.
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
        // The title is built from employeeName and customerName from recipientName. Both the date
        // label and isToday are measured against the same currentDateTime, so they agree. context
        // carries the appointment status. isSeen uses the strict comparison from the interface: an
        // event at exactly the last-seen instant stays unseen.
        return ApptEventViewModel(
            apptId = apptEvent.appointmentId,
            title = apptEventStringResource.titleCancelled(apptEvent.employeeName),
            receivedAt = dateTimeLiteralFormatter.formatDurationTillNow(
                apptEvent.occurredAt,
                currentDateTime
            ),
            apptDate = dateTimeLiteralFormatter.formatDateFromTarget(
                apptEvent.appointmentLocalDateTime,
                currentDateTime
            ),
            apptTime = "",
            customerName = apptEvent.recipientName,
            isToday = dateTimeLiteralFormatter.isEventToday(
                apptEvent.appointmentLocalDateTime,
                currentDateTime
            ),
            isFlash = false,
            context = apptEvent.apptStatus,
            appointmentEventType = apptEvent.appointmentEventType,
            sourceIcon = iconRes,
            isSeen = isEventSeen(apptEvent, apptEventLastSeen)
        )
    }
}
