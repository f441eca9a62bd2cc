/*
 * Immutable order push payload that keeps the notification text with venue, order and supplier
 * ids, and reports ORDER so the router hands it to the order consumer.
 */
package com.ralmedor.connect.pns

import com.ralmedor.connect.util.StringUtils

data class PNMessageOrder internal constructor(
    val notificationTitle: String,
    val notificationContent: String,
    val venueId: Long,
    val orderId: Long,
    val supplierId: Long
) : PNOutput {
    override val outputType = PNOutputType.ORDER

    /**
     * Accepts raw push strings: null text becomes an empty string, and each id goes through
     * StringUtils.parseOrZero.
     */
    constructor(
        notificationTitle: String?,
        notificationContent: String?,
        venueId: String?,
        orderId: String?,
        supplierId: String?
    ) : this(
        notificationTitle ?: "",
        notificationContent ?: "",
        StringUtils.parseOrZero(venueId),
        StringUtils.parseOrZero(orderId),
        StringUtils.parseOrZero(supplierId)
    )
}
