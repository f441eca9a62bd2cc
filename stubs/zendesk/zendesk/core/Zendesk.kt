// Stand-in for the Zendesk core SDK (zendesk.core.Zendesk), a support service that no registry
// serves: it keeps the settings it was initialised with and the identity it is given.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    var zendeskUrl: String? = null
        private set
    var applicationId: String? = null
        private set
    var oauthClientId: String? = null
        private set
    var identity: Identity? = null
        private set

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        this.applicationId = applicationId
        this.oauthClientId = oauthClientId
    }

    fun setIdentity(identity: Identity) { this.identity = identity }
}

interface Identity

class AnonymousIdentity private constructor(val name: String?, val email: String?) : Identity {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        fun withNameIdentifier(name: String) = apply { this.name = name }
        fun withEmailIdentifier(email: String) = apply { this.email = email }
        fun build(): Identity = AnonymousIdentity(name, email)
    }
}
