/*
 * Passes TSS operation requests straight to ConnectApi, wrapping the venue's operation type, and
 * for aborts the operation id, in request bodies. No state is kept between calls.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.request.PosTssAbortOperationRequest
import com.ralmedor.connect.data.storage.entities.request.PosTssOperationRequest
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import com.ralmedor.connect.data.storage.entities.response.TssOperationId
import rx.Observable
import rx.Single

class PosTssRepositoryImpl(
    val api: ConnectApi
) : PosTssRepository {

    override fun getOperationId(venueId: Long, operationType: PosTssOperationType): Single<TssOperation> =
        api.getPosOperation(venueId, PosTssOperationRequest(operationType)).toSingle()

    override fun abortOperation(
        venueId: Long,
        operationType: PosTssOperationType,
        operationId: TssOperationId
    ): Observable<Void> = api.doPosOperationAbort(venueId, PosTssAbortOperationRequest(operationType, operationId))

}
