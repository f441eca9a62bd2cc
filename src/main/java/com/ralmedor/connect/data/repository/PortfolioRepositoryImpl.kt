/*
 * Thin pass-through to ConnectApi: every method forwards its arguments unchanged and returns the
 * API stream. Only deletePortfolioImage changes the stream type, so callers see completion or
 * error and no payload.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.response.ServiceCharacteristicGroupResponse
import rx.Completable
import rx.Observable

class PortfolioRepositoryImpl(
    val api: ConnectApi
) : PortfolioRepository {

    override fun loadCharacteristicsForService(serviceId: Long, languageCode: String): Observable<ServiceCharacteristicGroupResponse> {
        return api.getCharacteristicGroupsForService(serviceId, languageCode)
    }

    override fun getPortfolio(
        venueId: Long,
        employeeId: Long,
        languageCode: String,
        threshold: Int
    ): Observable<PortfolioResponse> {
        return api.getPortfolio(venueId, employeeId, languageCode, threshold)
    }

    override fun deletePortfolioImage(venueId: Long, employeeId: Long, imageId: Long): Completable {
        // toCompletable discards the API's emitted value, keeping only completion or the error.
        return api.deletePortfolioImage(venueId, employeeId, imageId)
            .toCompletable()
    }
}
