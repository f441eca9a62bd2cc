package com.ralmedor.connect.data.storage.entities

/**
 * The week as the opening-time lists order it, Monday first.
 */
object DayOfWeekUtils {

    @JvmStatic
    fun allWeekDays(): List<DayOfWeek> = DayOfWeek.values().toList()
}
