/*
 * Wraps a list of DailySchedule entries, reusing the request-side DailySchedule type.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.request.DailySchedule

data class EmployeeScheduleDetails(val dailySchedules: List<DailySchedule>)
