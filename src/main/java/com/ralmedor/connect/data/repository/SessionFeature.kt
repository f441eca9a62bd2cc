package com.ralmedor.connect.data.repository

/**
 * Features that the session turns on or off; SessionUtils.isFeatureEnabled tells which are on.
 */
enum class SessionFeature {
    BENELUX_LOCKDOWN,
    CANCEL_MP_APPTS,
    COVID_CONSENT_FORMS,
    HIDE_CASH_BALANCE,
    INVITE_CLIENTS_TO_DOWNLOAD_ZENRITO_APP,
    LIVE_CHAT,
    POS_PROMO,
    PREPAYMENT_REQUIRED,
    RESCHEDULE_MARKETPLACE_APPTS,
    TOOGLE_CALENDAR_NON_WORKING_EMPLOYEES,
    VOUCHERS
}
