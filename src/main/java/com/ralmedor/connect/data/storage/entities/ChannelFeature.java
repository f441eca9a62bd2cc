/*
 * Feature flags a channel can have, each bound by Gson to the hyphenated string used in JSON. Gson
 * matches on the SerializedName string rather than on the constant name, so those strings must
 * stay exactly as the data spells them. When reading, Gson turns an unrecognised string into null
 * instead of throwing.
 */
package com.ralmedor.connect.data.storage.entities;

import com.google.gson.annotations.SerializedName;

public enum ChannelFeature {
    @SerializedName("lead-fulfillment") LEAD_FULFILLMENT,
    @SerializedName("featured-services") FEATURED_SERVICES,
    @SerializedName("coupon-fulfillment") COUPON_FULFILLMENT,
    @SerializedName("mobile-app-banner") MOBILE_APP_BANNER,
    @SerializedName("cookie-policy") COOKIE_POLICY,
    @SerializedName("marketplace-browse") MARKETPLACE_BROWSE,
    @SerializedName("apptmnt-fulfillment") APPTMNT_FULFILLMENT,
    @SerializedName("nwslttr-subscription") NWSLTTR_SUBSCRIPTION,
    @SerializedName("mobdeal-fulfillment") MOBDEAL_FULFILLMENT,
    @SerializedName("service-images") SERVICE_IMAGES,
    @SerializedName("live-chat") LIVE_CHAT,
    @SerializedName("listing-upgrade") LISTING_UPGRADE,
    @SerializedName("connect-feedback") CONNECT_FEEDBACK,
    @SerializedName("profile-login") PROFILE_LOGIN,
    @SerializedName("ralmedor-voucher") RALMEDOR_VOUCHER,
    @SerializedName("marketplace-chain") MARKETPLACE_CHAIN,
    @SerializedName("voucher-fulfillment") VOUCHER_FULFILLMENT,
    @SerializedName("marketplace") MARKETPLACE,
    @SerializedName("smart-discounting") SMART_DISCOUNTING,
    @SerializedName("afflte-fulfillment") AFFLTE_FULFILLMENT,
    @SerializedName("mass-mailing") MASS_MAILING,
    @SerializedName("dated-booking") DATED_BOOKING,
    @SerializedName("benelux-lockdown") BENELUX_LOCKDOWN,
    @SerializedName("hide-cash-balance") HIDE_CASH_BALANCE,
    @SerializedName("cancel-mp-appts") CANCEL_MP_APPTS,
    @SerializedName("pos-promo") POS_PROMO,
    @SerializedName("prepayment-required") PREPAYMENT_REQUIRED,
    /**
     * The constant name and the serialized string differ here. JSON only ever sees the string, so
     * renaming the constant affects Java callers but not parsing.
     */
    @SerializedName("invite-to-dl-tw-app") INVITE_CLIENTS_TO_DOWNLOAD_ZENRITO_APP,
    /**
     * Here too the JSON side uses only "toggle-cal-employees", so the constant name can change
     * without touching stored or received data.
     */
    @SerializedName("toggle-cal-employees") TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES,
    @SerializedName("covid-consent-forms") COVID_CONSENT_FORMS
}
