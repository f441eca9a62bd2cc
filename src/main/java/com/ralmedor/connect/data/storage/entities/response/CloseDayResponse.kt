/*
 * Holds a day-close result made of one Parcelable cash correction, which also offers a zeroed
 * instance.
 */
package com.ralmedor.connect.data.storage.entities.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class CloseDayResponse(val cashCorrection: CashCorrection) {

    @Parcelize
    data class CashCorrection(val amount: Double, val receiptUri: String, val venueTransactionReceiptNumberId:Long): Parcelable {
        companion object {
            /**
             * Builds a new instance on each call with amount 0.0, an empty receipt URI and receipt
             * number id -1.
             */
            fun empty() = CashCorrection(0.0, "", -1)
        }
    }
}
