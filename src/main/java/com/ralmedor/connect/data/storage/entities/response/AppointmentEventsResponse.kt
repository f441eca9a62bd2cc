/*
 * Wraps a list of appointment events as delivered in a response. Each event carries the
 * appointment's time before and after the event, who was involved and when it occurred. Its
 * current status arrives as a raw string, and a derived property maps that string to an
 * ApptStatus.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import com.ralmedor.connect.data.storage.entities.appt.ApptStatusUtils
import com.ralmedor.connect.data.storage.entities.appt.events.AppointmentEventType
import org.joda.time.DateTime

data class AppointmentEventsResponse(
    val appointmentEventDatas: List<AppointmentEvent>
) {
    data class AppointmentEvent(
        val appointmentEventId: Long,
        val appointmentEventType: AppointmentEventType,
        val appointmentId: Long,
        val originalAppointmentLocalDateTime: DateTime?, // the original booking time, if any
        val appointmentLocalDateTime: DateTime, // the booking time after the event
        @SerializedName("currentAppointmentStatus") val currentAppointmentStatusAsString: String,
        val employeeName: String,
        val occurredAt: DateTime,
        val recipientName: String
    ) {
        /**
         * Has no backing field, so it is recomputed through ApptStatusUtils from the serialized
         * string on every read and always matches that string.
         */
        val apptStatus: ApptStatus
            get() = ApptStatusUtils.apptStatusFromFullName(currentAppointmentStatusAsString)
    }
}
