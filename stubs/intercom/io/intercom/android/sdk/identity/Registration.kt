// Stand-in for the Intercom SDK's user registration (io.intercom.android.sdk.identity.Registration).
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

/**
 * Keeps the values its builder calls set, unchecked.
 */
class Registration private constructor() {
    var userId: String? = null
        private set
    var email: String? = null
        private set
    var attributes: UserAttributes? = null
        private set

    fun withUserId(userId: String) = apply { this.userId = userId }
    fun withEmail(email: String) = apply { this.email = email }
    fun withUserAttributes(attributes: UserAttributes) = apply { this.attributes = attributes }

    companion object {
        @JvmStatic fun create() = Registration()
    }
}
