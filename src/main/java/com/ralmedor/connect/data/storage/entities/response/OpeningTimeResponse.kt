package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Strings
import org.joda.time.DateTime

class OpeningTimeResponse {
    var type: OpeningTime.Type? = null
        private set
    private var slotDate: String? = null
    private var openingTime: String? = null
    private var closingTime: String? = null
    /**
     * Parses slotDate as an ISO date-time and drops any time of day, so every getter below is
     * anchored to that day's midnight.
     */
    fun getDate(): DateTime = DateTime.parse(slotDate).withTimeAtStartOfDay()

    // A missing opening time falls back to the last minute of the day
    fun getOpeningTime(): DateTime = if (Strings.isBlankOrNull(openingTime))
        /**
         * This is 23:59 of the slot date. With no closing time the closing is 00:00, which falls
         * before the opening, so that day has no open span.
         */
        getDate().plusDays(1).withTimeAtStartOfDay().minusMinutes(1)
    else
        getDate().withTime(DateTimeHelper.parseTimeSafely(openingTime!!))

    // A missing closing time falls back to the start of the day
    fun getClosingTime(): DateTime = if (Strings.isBlankOrNull(closingTime))
        getDate().withTimeAtStartOfDay()
    else
        getDate().withTime(DateTimeHelper.parseTimeSafely(closingTime!!))
}
