/*
 * Request body for creating a schedule from daily entries, with type defaulting to WEEKLY.
 */
package com.ralmedor.connect.data.storage.entities.request

data class ScheduleCreation(
    val dailySchedules: List<DailySchedule>,
    val type: String = "WEEKLY",
    val validFrom: String
)
