/*
 * Defines the customer-support contract that the Intercom implementation fulfils, plus the user
 * profile it is fed. A caller builds a UserData from the stored session with fromSession and
 * passes it to registerUser; init, displayMessenger, hasUnreadConversations and logout act on the
 * provider, and onAttach/onDetach are lifecycle hooks.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.storage.entities.Session

interface CustomerSupportProvider {
    fun init()

    fun registerUser(userData: UserData)

    fun displayMessenger()

    fun hasUnreadConversations(): Boolean

    fun logout()

    fun onAttach()

    fun onDetach()

    /**
     * Flat snapshot of account, venue and session settings sent to the support service; email and
     * name are the only nullable fields, and implementations skip them when absent.
     */
    data class UserData(
        val clientListEnabled: Boolean,
        val companyId: Long,
        val companyName: String,
        val country: String,
        val email: String?,
        val employeeId: Long,
        val employeeRoleCode: String,
        val languageOverride: String,
        val listingType: String,
        val name: String?,
        val posEnabled: Boolean,
        val pricingPlanType: String,
        val userId: Long,
        val venueId: Long,
        val venueLanguage: String,
        val venueName: String,
        val venueRating: Double,
        val selfOnboardingEnabled: Boolean,
        val venueStatusType: String
    ) {
        companion object {
            /**
             * JvmStatic lets Java callers use UserData.fromSession(...) directly instead of going
             * through Companion.
             */
            @JvmStatic
            fun fromSession(session: Session, deviceLocale: String): UserData {
                // Inside this block, unqualified venue, account, pricingPlanType and locale are
                // read from session.userSettings, while channel and canViewClientList come
                // explicitly from session. companyName and venueName both take venue.name, country
                // is the channel code upper-cased, a missing role code becomes an empty string,
                // and languageOverride is the device locale while venueLanguage is the settings
                // locale.
                with (session.userSettings) {
                    return UserData(
                        clientListEnabled = session.canViewClientList(),
                        companyId = venue.supplierId,
                        companyName = venue.name,
                        country = session.channel.code.uppercase(),
                        email = account.emailAddress?.get(),
                        employeeId = account.employeeId,
                        employeeRoleCode = account.employeeRoleCode?.code ?: "",
                        languageOverride = deviceLocale,
                        listingType = venue.listingType.code,
                        name = account.employeeName?.get(),
                        posEnabled = venue.pointOfSaleEnabled,
                        pricingPlanType = pricingPlanType.type,
                        userId = account.id,
                        venueId = venue.id,
                        venueLanguage = locale,
                        venueName = venue.name,
                        venueRating = venue.weightedRating,
                        selfOnboardingEnabled = venue.selfOnboardingEnabled,
                        venueStatusType = venue.venueStatusType,
                    )
                }
            }
        }
    }
}
