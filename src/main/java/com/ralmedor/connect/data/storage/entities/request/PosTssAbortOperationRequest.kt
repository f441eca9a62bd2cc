/*
 * Holds the operation type and the operation id sent to abort that operation.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType
import com.ralmedor.connect.data.storage.entities.response.TssOperationId

class PosTssAbortOperationRequest(
    private val operationType: PosTssOperationType,
    private val operationId: TssOperationId
)
