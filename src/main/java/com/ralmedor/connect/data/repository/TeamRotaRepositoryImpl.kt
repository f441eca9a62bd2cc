/*
 * Fetches one employee's rota schedule details for a venue and schedule by delegating to
 * ConnectApi and adapting the result with toSingle(), so callers subscribe to a Single.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import rx.Single

@Suppress("UnnecessaryAbstractClass")
@SuppressWarnings("TooManyFunctions")
class TeamRotaRepositoryImpl(
    private val api: ConnectApi,
) : TeamRotaRepository {

    override fun getEmployeeScheduleDetails(
        venueId: Long,
        employeeId: Long,
        scheduleId: Long,
    ): Single<EmployeeScheduleDetails> = api.getEmployeeRotaScheduleDetails(venueId, employeeId, scheduleId).toSingle()

}
