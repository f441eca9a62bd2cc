/*
 * Holds a cancellation result: two ids, a receipt URI, an optional copy URI and an optional tip
 * refund.
 */
package com.ralmedor.connect.data.storage.entities.response

data class CancelTransactionResponse(
    val cancellationId: Long,
    val venueTransactionReceiptNumberId:Long,
    val receiptUri: String,
    val receiptCopyUri: String?,
    val tipRefund: TipRefund?
) {
    data class TipRefund(
        val receiptUri: String,
        val transactionId: String,
        val amount: Double
    )
}
