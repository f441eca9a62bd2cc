/*
 * Formats Joda LocalTime hours and minutes as strings for 12-hour and 24-hour displays.
 */
package com.zenrito.calendar.utils

import org.joda.time.LocalTime

object CalendarDateTimeFormatter {

    fun formatHour(time: LocalTime): String {
        // Maps hours 0 and 12 to 12, so 13:00 gives "1" and 00:30 gives "12".
        val hour = if (time.hourOfDay % 12 == 0) 12 else time.hourOfDay % 12
        return hour.toString()
    }

    fun formatHour24(time: LocalTime): String {
        return time.hourOfDay.toString()
    }

    fun formatMinute24(time: LocalTime): String {
        val min = time.minuteOfHour
        return if (min == 0)
            "00"
        else
            min.toString().padStart(2, '0')
    }

    fun formatMinute(time: LocalTime): String {
        val min = time.minuteOfHour
        // Hours 12 through 23 count as PM.
        val pm = time.hourOfDay - 12 >= 0
        // On the full hour the minute slot shows AM or PM instead, so 14:00 gives "PM" and 14:05
        // gives "05".
        return if (min == 0)
            if (pm)
                "PM"
            else
                "AM"
        else
            min.toString().padStart(2, '0')
    }
}
