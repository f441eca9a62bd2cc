/*
 * Review push payload with notification text and venue and review ids, reporting REVIEW_EVENT so
 * the router picks the review consumer.
 */
package com.ralmedor.connect.pns

import com.ralmedor.connect.util.StringUtils

data class PNMessageReviewEvent internal constructor(
    val notificationTitle: String = "",
    val notificationContent: String = "",
    val venueId: Long,
    val reviewId: Long
) : PNOutput {
    override val outputType = PNOutputType.REVIEW_EVENT

    /**
     * Raw push strings: null text becomes an empty string, and the ids go through
     * StringUtils.parseOrZero.
     */
    constructor(
        notificationTitle: String?,
        notificationContent: String?,
        venueIdAsString: String?,
        reviewIdAsString: String?
    ) : this(
        notificationTitle ?: "",
        notificationContent ?: "",
        StringUtils.parseOrZero(venueIdAsString),
        StringUtils.parseOrZero(reviewIdAsString)
    )
}
