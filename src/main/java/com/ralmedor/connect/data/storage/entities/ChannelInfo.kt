/*
 * Holds a channel's marketplace name, support contacts, web addresses, optional locale map and VAT
 * rates. The constructor is private, so instances come from the companion's createChannelInfo,
 * which is marked VisibleForTesting and passes every argument through by name. supportedLocales is
 * the only nullable field, so readers must handle a missing map. VatRate pairs a category with a
 * rate and is Parcelable through Parcelize, so rates can be placed in Android bundles and intents.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import kotlinx.android.parcel.Parcelize

class ChannelInfo private constructor(
    val marketplaceName: String,
    val supplierSupportPhoneNumber: String,
    val supplierSupportEmail: String,
    val feedbackEmail: String,
    val connectDesktopUrl: String,
    val connectWebviewUrl: String,
    val supportedLocales: Map<String, String>?,
    val vatRates: List<VatRate>,
) {

    @Parcelize
    data class VatRate(val category: String, val rate: Double): Parcelable

    companion object {
        @VisibleForTesting
        fun createChannelInfo(
            marketplaceName: String,
            supplierSupportPhoneNumber: String,
            supplierSupportEmail: String,
            feedbackEmail: String,
            connectDesktopUrl: String,
            connectWebviewUrl: String,
            supportedLocales: Map<String, String>?,
            vatRates: List<VatRate>,
        ) =
            ChannelInfo(
                marketplaceName = marketplaceName,
                supplierSupportPhoneNumber = supplierSupportPhoneNumber,
                supplierSupportEmail = supplierSupportEmail,
                feedbackEmail = feedbackEmail,
                connectDesktopUrl = connectDesktopUrl,
                connectWebviewUrl = connectWebviewUrl,
                supportedLocales = supportedLocales,
                vatRates = vatRates,
            )
    }

}
