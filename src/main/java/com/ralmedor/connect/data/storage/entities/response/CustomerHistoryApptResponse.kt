/*
 * Models one appointment in a customer's history, keeping the visit date and optional time as
 * strings and combining them into a Joda DateTime on demand.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class CustomerHistoryApptResponse(
    val appointmentId: Long = -1L,
    val notes: String? = null,
    val appointmentStatusCode: ApptStatus? = null,
    val employeeName: String? = null,
    val offerName: String? = null,
    val serviceTypeCode: String? = null,
    private val visitDate: String,
    private val visitTime: String? = null,
    val bookingActor: BookingActor,
    val channelCode: Channel? = null) {
    /**
     * Recomputed on each access; the parse throws if the strings don't match the patterns.
     */
    val visitDateTime: DateTime get() {
        val dateTimePattern = "yyyy-MM-dd HH:mm"
        val datePattern = "yyyy-MM-dd"
        val dateTimeFormatted = DateTimeFormat.forPattern(dateTimePattern)
        val dateFormatted = DateTimeFormat.forPattern(datePattern)
        // A time is joined to the date with a space and parsed together; otherwise only the date
        // is parsed.
        return visitTime?.let {
            dateTimeFormatted.parseDateTime("$visitDate $visitTime")
        } ?: run {
            dateFormatted.parseDateTime(visitDate)
        }
    }
}
