/*
 * Pairs a receipt URI string with a numeric receipt number id.
 */
package com.ralmedor.connect.data.storage.entities.response

data class VenueTransactionResponse(
    val receiptUri: String,
    val venueTransactionReceiptNumberId: Long)
