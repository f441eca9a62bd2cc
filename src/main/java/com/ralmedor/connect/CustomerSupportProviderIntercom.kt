/*
 * Implements the support contract on the Intercom SDK. init sets up the SDK with keys read from
 * string resources and starts an anonymous session. registerUser then identifies the user by
 * turning UserData into company, user attributes and a registration, and logout ends that session.
 * Every other method except the empty lifecycle hooks goes through Intercom.client(), so init has
 * to run first.
 */
package com.ralmedor.connect

import android.app.Application
import io.intercom.android.sdk.Company
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import timber.log.Timber

class CustomerSupportProviderIntercom(
    private val context: Application
) : CustomerSupportProvider {
    override fun init() {
        Intercom.initialize(
                context,
                context.getString(R.string.intercom_key_api),
                context.getString(R.string.intercom_key_app)
        )
        // Until registerUser is called, activity is recorded against an unidentified user.
        Intercom.client().registerUnidentifiedUser()
        Timber.tag("INTERCOM").d("Register unidentified user")
    }

    override fun logout() {
        Timber.tag("INTERCOM").d("Logout user")
        Intercom.client().logout()
    }

    override fun registerUser(userData: CustomerSupportProvider.UserData) {
        // Intercom's company id is a string, so the numeric companyId is converted; the company is
        // then attached to the user attributes.
        val company = Company.Builder()
                .withCompanyId(userData.companyId.toString())
                .withName(userData.companyName)
                .build()
        // Most fields go in as named custom attributes under snake_case keys. languageOverride and
        // userId use the dedicated builder methods, and userId is sent as a string.
        val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("client_list_enabled", userData.clientListEnabled)
                .withCompany(company)
                .withCustomAttribute("country", userData.country)
                .withCustomAttribute("employee_id", userData.employeeId)
                .withCustomAttribute("employee_role_code", userData.employeeRoleCode)
                .withLanguageOverride(userData.languageOverride)
                .withCustomAttribute("listing_type", userData.listingType)
                .withCustomAttribute("pos_enabled", userData.posEnabled)
                .withCustomAttribute("pricing_plan_type", userData.pricingPlanType)
                .withUserId(userData.userId.toString())
                .withCustomAttribute("venue_id", userData.venueId)
                .withCustomAttribute("venue_language", userData.venueLanguage)
                .withCustomAttribute("venue_name", userData.venueName)
                .withCustomAttribute("venue_rating", userData.venueRating)
                .withCustomAttribute("venue_status_type", userData.venueStatusType)
                .withCustomAttribute("self_onboarding_enabled", userData.selfOnboardingEnabled)
        // Email and name are set only when non-null, so a user without them is registered without
        // those attributes rather than with empty values.
        if (userData.email != null) {
            userAttributes.withEmail(userData.email)
        }
        if (userData.name != null) {
            userAttributes.withName(userData.name)
        }
        // The registration uses the same userId string as the attributes and repeats the email
        // when present.
        val registration = Registration.create().withUserId(userData.userId.toString())
                .withUserAttributes(userAttributes.build())
        if (userData.email != null) {
            registration.withEmail(userData.email)
        }
        // The log line prints the whole UserData, email and name included.
        Timber.tag("INTERCOM").d("Register user: $userData")
        Intercom.client().registerIdentifiedUser(registration)
    }

    /**
     * Intercom needs nothing on attach or detach, so both hooks are empty.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    override fun displayMessenger() {
        Intercom.client().displayMessenger()
    }

    override fun hasUnreadConversations(): Boolean {
        // The result is true only for a count of one or more; for example, 0 gives false and 3
        // gives true.
        return Intercom.client().unreadConversationCount > 0
    }
}
