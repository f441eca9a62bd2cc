/*
 * Wraps a single PosTssOperationType as the request's only field.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.pos.PosTssOperationType

class PosTssOperationRequest(private val operationType: PosTssOperationType)
