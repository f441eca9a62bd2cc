package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.DayOfWeek
import com.ralmedor.connect.data.storage.entities.response.TimeSlot

/**
 * Represents a daily schedule for a day of the week
 */
data class DailySchedule(
    val dayOfWeek: DayOfWeek,
    val timeSlots: List<TimeSlot>,
    val weekNumber: String = "WEEK_ONE"
)
