/*
 * Models one day's hours and turns its date string and time slots into Joda-Time instants, reading
 * only the first slot for both opening and closing times.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.OpeningTime
import com.ralmedor.connect.util.DateTimeHelper
import com.ralmedor.connect.util.Strings
import org.joda.time.DateTime

data class WorkingHours(val date: String, var timeSlots: ArrayList<TimeSlot>, val type: OpeningTime.Type, val schedule: Schedule?) {

    val isNotWorking: Boolean
        get() = timeSlots.isEmpty()

    val currentDate: DateTime
        get() = DateTime.parse(date).withTimeAtStartOfDay()

    /**
     * With no slots or a blank start time, this falls back to 23:59 of that day, one minute before
     * the next midnight.
     */
    val openingTime: DateTime
        get() = if (timeSlots.isNotEmpty() && !Strings.isBlankOrNull(timeSlots[0].timeFrom)) {
            currentDate.withTime(DateTimeHelper.parseTimeSafely(timeSlots[0].timeFrom))
        } else currentDate.plusDays(1).withTimeAtStartOfDay().minusMinutes(1)

    /**
     * With no slots or a blank end time, this falls back to that day's midnight.
     */
    val closingTime: DateTime
        get() = if (timeSlots.isNotEmpty() && !Strings.isBlankOrNull(timeSlots[0].timeTo)) {
            currentDate.withTime(DateTimeHelper.parseTimeSafely(timeSlots[0].timeTo))
        } else currentDate.withTimeAtStartOfDay()
}
