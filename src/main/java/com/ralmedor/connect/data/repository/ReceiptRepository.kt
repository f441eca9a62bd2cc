/*
 * Declares fetching a venue's receipt by URI, as a file or raw bytes, and posting a copy reason
 * that returns receipt bytes.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest
import rx.Single
import java.io.File

interface ReceiptRepository {
    fun fetchReceipt(venueId: Long, receiptUri: String): Single<File>

    fun fetchReceiptMpop(venueId: Long, receiptUri: String): Single<ByteArray>

    fun postReceiptCopyReason(venueId: Long, receiptUri: String, receiptBodyRequest: ReceiptBodyRequest): Single<ByteArray>
}
