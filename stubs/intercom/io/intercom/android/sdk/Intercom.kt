// Stand-in for the Intercom SDK's client (io.intercom.android.sdk.Intercom, Company, UserAttributes),
// a support-chat service that no registry serves. There is no Intercom service: the client keeps
// the keys it was initialised with, the user registered (none after logout), the messenger and
// carousels shown and an unread count that a run or a test sets.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(val apiKey: String, val appId: String) {
    /** The registered user; an unidentified user is a registration without a user id. */
    var registration: Registration? = null
        private set
    var messengerShown = 0
        private set
    val carouselsShown: MutableList<String> = mutableListOf()
    var unreadConversationCount = 0

    fun registerUnidentifiedUser() { registration = Registration.create() }

    fun registerIdentifiedUser(registration: Registration) { this.registration = registration }

    fun logout() { registration = null }

    fun displayMessenger() { messengerShown++ }

    fun displayCarousel(carouselId: String) { carouselsShown += carouselId }

    companion object {
        private var client: Intercom? = null

        @JvmStatic fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(apiKey, appId)
        }

        /** As the SDK's, it fails before initialize. */
        @JvmStatic fun client(): Intercom = checkNotNull(client) { "Intercom was not initialized" }
    }
}

class Company private constructor(val companyId: String?, val name: String?) {
    class Builder {
        private var companyId: String? = null
        private var name: String? = null
        fun withCompanyId(companyId: String) = apply { this.companyId = companyId }
        fun withName(name: String) = apply { this.name = name }
        fun build() = Company(companyId, name)
    }
}

class UserAttributes private constructor(val attributes: Map<String, Any?>, val customAttributes: Map<String, Any?>,
                                         val company: Company?) {
    class Builder {
        private val attributes = mutableMapOf<String, Any?>()
        private val customAttributes = mutableMapOf<String, Any?>()
        private var company: Company? = null
        fun withCustomAttribute(key: String, value: Any?) = apply { customAttributes[key] = value }
        fun withCompany(company: Company) = apply { this.company = company }
        fun withLanguageOverride(language: String?) = apply { attributes["language_override"] = language }
        fun withUserId(userId: String) = apply { attributes["user_id"] = userId }
        fun withEmail(email: String) = apply { attributes["email"] = email }
        fun withName(name: String) = apply { attributes["name"] = name }
        fun build() = UserAttributes(attributes.toMap(), customAttributes.toMap(), company)
    }
}
