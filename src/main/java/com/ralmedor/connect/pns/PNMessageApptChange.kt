/*
 * Holds a parsed appointment-change push of type APPT_CHANGE, which PNMessageConsumerApptChange
 * turns into a system notification; the secondary constructor builds it from the raw nullable
 * strings of a push payload.
 */
package com.ralmedor.connect.pns

import com.ralmedor.connect.util.StringUtils

import org.joda.time.LocalDate

data class PNMessageApptChange(
    val title: String,
    val body: String,
    val venueId: Long,
    val appointmentId: Long,
    val date: LocalDate,
    val eventType: ApptChangeEventType,
    val trackingProperty: String,
    val trackingLabel: String
) : PNOutput {

    /**
     * Null text fields become empty strings; a null or unknown eventType makes enum valueOf throw
     * IllegalArgumentException, and date must be a string that LocalDate.parse accepts.
     */
    @Throws(IllegalArgumentException::class)
    constructor(
        title: String?,
        body: String?,
        venueId: String?,
        appointmentId: String?,
        date: String?,
        eventType: String?,
        trackingProperty: String?,
        trackingLabel: String?
    ) : this(
        title = title ?: "",
        body = body ?: "",
        venueId = StringUtils.parseOrZero(venueId),
        appointmentId = StringUtils.parseOrZero(appointmentId),
        date = LocalDate.parse(date),
        eventType = ApptChangeEventType.valueOf(eventType ?: ""),
        trackingProperty = trackingProperty ?: "",
        trackingLabel = trackingLabel ?: ""
    )

    override val outputType = PNOutputType.APPT_CHANGE
}
