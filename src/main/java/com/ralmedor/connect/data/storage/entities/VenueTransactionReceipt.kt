/*
 * Holds a transaction receipt's URI and receipt number id; the static from factory copies both
 * fields directly out of a VenueTransactionResponse, one-to-one.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.entities.response.VenueTransactionResponse

data class VenueTransactionReceipt(val receiptUri: String,
                                   val venueTransactionReceiptNumberId: Long) {

    companion object {
        @JvmStatic
        fun from(venueTransactionResponse: VenueTransactionResponse): VenueTransactionReceipt {
            return VenueTransactionReceipt(venueTransactionResponse.receiptUri,
                    venueTransactionResponse.venueTransactionReceiptNumberId)
        }

    }
}
