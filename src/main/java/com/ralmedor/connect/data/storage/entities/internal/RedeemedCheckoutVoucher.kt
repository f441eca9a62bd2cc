/*
 * Parcelable record of a redeemed voucher's amount, optional code and issuer.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedeemedCheckoutVoucher(
    val amount: Double,
    val voucherCode: String?,
    val voucherIssuer: String
) : Parcelable {

    fun voucherTitle() : String {
        // A null or empty code is left out, so issuer Shop with code X1 gives "Shop (X1)", and
        // without a code gives "Shop".
        val codeText = voucherCode?.takeIf { it.isNotEmpty() }?.let {
            " ($it)"
        } ?: ""

        return "$voucherIssuer$codeText"
    }
}
