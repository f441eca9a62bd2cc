/*
 * Decides whether a session feature is on, mostly by checking whether the channel's supported
 * features contain the matching ChannelFeature of the same name.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.repository.SessionFeature

object SessionUtils {
    /**
     * Each check is a linear contains over supportedFeatures, so an empty list turns off every
     * feature except rescheduling, which still follows permitApptReschedule.
     */
    fun isFeatureEnabled(
        feature: SessionFeature,
        supportedFeatures: List<ChannelFeature>,
        permitApptReschedule: Boolean
    ): Boolean {
        // Any SessionFeature without its own branch reaches else and is reported as disabled.
        return when (feature) {
            SessionFeature.VOUCHERS ->
                supportedFeatures.contains(ChannelFeature.VOUCHER_FULFILLMENT)
            // Rescheduling ignores the channel list and depends only on the venue flag passed in.
            SessionFeature.RESCHEDULE_MARKETPLACE_APPTS -> permitApptReschedule
            SessionFeature.BENELUX_LOCKDOWN ->
                supportedFeatures.contains(ChannelFeature.BENELUX_LOCKDOWN)
            SessionFeature.HIDE_CASH_BALANCE ->
                supportedFeatures.contains(ChannelFeature.HIDE_CASH_BALANCE)
            SessionFeature.LIVE_CHAT ->
                supportedFeatures.contains(ChannelFeature.LIVE_CHAT)
            SessionFeature.CANCEL_MP_APPTS ->
                supportedFeatures.contains(ChannelFeature.CANCEL_MP_APPTS)
            SessionFeature.POS_PROMO ->
                supportedFeatures.contains(ChannelFeature.POS_PROMO)
            SessionFeature.PREPAYMENT_REQUIRED ->
                supportedFeatures.contains(ChannelFeature.PREPAYMENT_REQUIRED)
            SessionFeature.INVITE_CLIENTS_TO_DOWNLOAD_ZENRITO_APP ->
                supportedFeatures.contains(ChannelFeature.INVITE_CLIENTS_TO_DOWNLOAD_ZENRITO_APP)
            SessionFeature.TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES ->
                supportedFeatures.contains(ChannelFeature.TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES)
            SessionFeature.COVID_CONSENT_FORMS ->
                supportedFeatures.contains(ChannelFeature.COVID_CONSENT_FORMS)
            else -> false
        }
    }
}
