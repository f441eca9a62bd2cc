/*
 * Builds the list row for a rescheduled event by pairing the slot the appointment left (primary)
 * with the slot it moved to (secondary). Both date labels and both today flags are computed
 * against the same current time. The seen flag is whatever isEventSeen gives for the last-seen
 * time.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventViewModel
import com.ralmedor.connect.data.storage.entities.appt.events.DateTimeLiteralFormatter
import com.ralmedor.connect.data.storage.entities.response.AppointmentEventsResponse
import org.joda.time.DateTime

class ApptEventViewModelFormatterRescheduled(private val stringResource: ApptEventStringResource,
                                             private val dateTimeFormatter: DateTimeLiteralFormatter,
                                             private val iconRes: Int)
    : ApptEventViewModelFormatter {
    override val type: AppointmentEventType = AppointmentEventType.RESCHEDULED

    override fun formatApptEventViewModel(apptEvent: AppointmentEventsResponse.AppointmentEvent,
                                          currentDateTime: DateTime, apptEventLastSeen: DateTime): ApptEventViewModel? {

        // Without the previous slot there is nothing to show as primary, so the event yields null
        // and the renderer's formatEvents leaves it out of the list.
        val originalDateTime = apptEvent.originalAppointmentLocalDateTime ?: return null

        val primary = dateTimeFormatter.formatDateFromTarget(originalDateTime, currentDateTime)

        // These two flags decide which format the secondary label uses, and they also go into the
        // row as its two today flags.
        val primaryToday = dateTimeFormatter.isEventToday(originalDateTime, currentDateTime)
        val secondaryToday = dateTimeFormatter.isEventToday(apptEvent.appointmentLocalDateTime, currentDateTime)

        // The full date is shown for the new slot only when it moved onto today from another day
        val secondary = if (!primaryToday && secondaryToday) {
            dateTimeFormatter.formatDateFromTarget(apptEvent.appointmentLocalDateTime, currentDateTime)
        } else {
            // The short form is used, for example, when both slots fall today, or when the
            // original was today and the new slot is on another day.
            dateTimeFormatter.formatDateFromTargetShort(apptEvent.appointmentLocalDateTime, currentDateTime)
        }

        return ApptEventViewModel(
            apptEvent.appointmentId,
            stringResource.titleRescheduled(apptEvent.employeeName),
            dateTimeFormatter.formatDurationTillNow(apptEvent.occurredAt, currentDateTime),
            primary,
            secondary,
            apptEvent.recipientName,
            primaryToday,
            secondaryToday,
            apptEvent.apptStatus,
            apptEvent.appointmentEventType,
            iconRes,
            isEventSeen(apptEvent, apptEventLastSeen)
        )
    }
}
