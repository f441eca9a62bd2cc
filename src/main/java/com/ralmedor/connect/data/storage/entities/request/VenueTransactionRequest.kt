/*
 * Request payload for a venue transaction: an amount, free-text notes and an optional operation
 * id.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.response.TssOperationId

data class VenueTransactionRequest(
    val amount: Double,
    val notes: String,
    val operationId: TssOperationId?
)
