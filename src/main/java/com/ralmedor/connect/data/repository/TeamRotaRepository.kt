/*
 * Declares a lookup of schedule details by venue, employee and schedule id.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import rx.Single

interface TeamRotaRepository {
    fun getEmployeeScheduleDetails(venueId: Long, employeeId : Long, scheduleId : Long): Single<EmployeeScheduleDetails>
}
