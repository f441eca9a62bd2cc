/*
 * Declares how a venue obtains a TssOperation for a given operation type and aborts a started
 * operation by its TssOperationId.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.data.storage.entities.response.TssOperationId
import rx.Observable
import rx.Single

interface PosTssRepository {
    fun getOperationId(venueId: Long, operationType: PosTssOperationType): Single<TssOperation>
    fun abortOperation(venueId: Long, operationType: PosTssOperationType, operationId: TssOperationId): Observable<Void>
}
