/*
 * Refresh push payload naming the date ranges, ids, refresh type and action for one venue, and
 * reporting REFRESH for routing.
 */
package com.ralmedor.connect.pns

import com.ralmedor.connect.util.StringUtils

class PNMessageRefresh internal constructor(
    val dateRange: List<PNDateRange>,
    val ids: Set<Int>,
    val messageType: PNMessageRefreshType,
    val messageAction: PNMessageRefreshAction,
    val venueId: Long
) : PNOutput {
    override val outputType = PNOutputType.REFRESH

    /**
     * Null collections become empty ones, the type and action strings are mapped by their enums'
     * fromString, and the venue id goes through StringUtils.parseOrZero.
     */
    constructor(
        dateRange: List<PNDateRange>?,
        ids: Set<Int>?,
        messageType: String?,
        messageAction: String?,
        venueId: String?
    ) : this(
        dateRange ?: listOf(),
        ids ?: setOf(),
        PNMessageRefreshType.fromString(messageType),
        PNMessageRefreshAction.fromString(messageAction),
        StringUtils.parseOrZero(venueId)
    )
}
