/*
 * Settings snapshot mapped from JSON keys by Gson annotations, bundling account, venue, channel,
 * currency, polling, venue list, features, locale and pricing plan. The pricing plan is held
 * privately as nullable and exposed through a non-null accessor.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

class UserSettings(
    @SerializedName("account")
    val account: Account,

    @SerializedName("venue")
    val venue: Venue,

    @SerializedName("channel")
    val channelInfo: ChannelInfo,

    @SerializedName("currency")
    val currencyInfo: CurrencyInfo,

    @SerializedName("pollingIntervalMinutes")
    val pollingIntervalMinutes: PollingIntervalMinutes = PollingIntervalMinutes(),

    @SerializedName("venues")
    val venues: List<VenueLabel> = listOf(),

    @SerializedName("supportedFeatures")
    val supportedFeatures: List<ChannelFeature> = listOf(),

    @SerializedName("locale")
    val locale: String,

    @SerializedName("pricingPlanType")
    private val _pricingPlanType: PricingPlanType? = null

) {
    /**
     * A missing or null pricing plan reads as UNDEFINED, so callers never handle null.
     */
    val pricingPlanType: PricingPlanType
        get() = _pricingPlanType ?: PricingPlanType.UNDEFINED
}
