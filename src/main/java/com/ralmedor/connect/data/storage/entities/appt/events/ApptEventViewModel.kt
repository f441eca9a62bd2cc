/*
 * Holds preformatted display values for one appointment event row, tagged APPT_EVENT so list code
 * can tell it from other ApptEventsScreenViewModel types.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

import androidx.annotation.DrawableRes
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus

data class ApptEventViewModel(
    val appointmentId: Long,
    val title: String,
    val formattedDateTimeFromNow: String,
    val formattedEventDateTime: String,
    val formattedEventDateTimeAdditional: String,
    val recipientName: String,
    val showBadge: Boolean,
    val showBadgeAdditional: Boolean,
    val apptStatus: ApptStatus,
    val eventType: AppointmentEventType,
    @DrawableRes val iconRes: Int,
    val isEventSeen: Boolean
) : ApptEventsScreenViewModel(Type.APPT_EVENT)
