package com.ralmedor.connect.pns

import com.ralmedor.connect.util.StringUtils

/**
 * Appointment activity event read from a push notification.
 * Missing or unparsable ids become 0, a missing type becomes an empty string.
 */
class PNMessageRefreshApptEvents internal constructor(
    val appointmentEventId: Long,
    val appointmentId: Long,
    val type: String,
    val venueId: Long
) : PNOutput {
    override val outputType = PNOutputType.APPOINTMENT_ACTIVITY_EVENT

    /**
     * Payload values arrive as nullable strings; this constructor converts them so every primary
     * property stays non-null.
     */
    constructor(
        appointmentEventId: String?,
        appointmentId: String?,
        type: String?,
        venueId: String?,
    ) : this(
        StringUtils.parseOrZero(appointmentEventId),
        StringUtils.parseOrZero(appointmentId),
        type ?: "",
        StringUtils.parseOrZero(venueId)
    )
}
