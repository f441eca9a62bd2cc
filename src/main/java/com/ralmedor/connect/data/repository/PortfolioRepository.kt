/*
 * Contract for a service's characteristic groups, an employee's portfolio and deleting a portfolio
 * image.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.response.ServiceCharacteristicGroupResponse
import rx.Completable
import rx.Observable

interface PortfolioRepository {
    fun loadCharacteristicsForService(serviceId: Long, languageCode: String):Observable<ServiceCharacteristicGroupResponse>
    /**
     * languageCode and threshold are forwarded to the API unchanged by the implementation.
     */
    fun getPortfolio(venueId: Long, employeeId: Long, languageCode:String, threshold:Int):Observable<PortfolioResponse>
    fun deletePortfolioImage(venueId: Long, employeeId: Long, imageId: Long):Completable
}
