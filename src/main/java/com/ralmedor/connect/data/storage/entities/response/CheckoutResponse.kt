/*
 * Holds a checkout result with nullable receipt URIs, an optional tip withdrawal and the ids of
 * saved venue products.
 */
package com.ralmedor.connect.data.storage.entities.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class CheckoutResponse (
    val checkoutId: Long,
    val receiptUri: String?,
    val receiptCopyUri: String?,
    val tipWithdrawal: TipWithdrawal?,
    val savedVenueProducts: List<SavedVenueProducts>
) {
    data class SavedVenueProducts(val id: Long)

    /**
     * Unlike the other classes here, this is Parcelable, so it can be put in a Bundle or Intent.
     */
    @Parcelize
    data class TipWithdrawal (val amount: Double, val receiptUri: String, val transactionId: String): Parcelable
}
