// Stand-in for the Zendesk chat SDK (zendesk.chat: Chat, its providers, VisitorInfo,
// ChatConfiguration, ChatEngine), a live-chat service that no registry serves. There is no chat
// service: it keeps the account key, the visitor and the department that it is given, for a run or
// a test to read; the providers exist only after init, as the SDK's do.
package zendesk.chat

import android.content.Context
import com.zendesk.service.ZendeskCallback

object Chat {
    var accountKey: String? = null
        private set
    private val providers = Providers(ProfileProvider(), ChatProvider())

    @JvmStatic fun init(context: Context, accountKey: String) { this.accountKey = accountKey }

    @JvmStatic fun providers(): Providers? = if (accountKey == null) null else providers
}

class Providers(private val profile: ProfileProvider, private val chat: ChatProvider) {
    fun profileProvider() = profile
    fun chatProvider() = chat
}

class ProfileProvider {
    var visitorInfo: VisitorInfo? = null
        private set

    fun setVisitorInfo(visitorInfo: VisitorInfo, callback: ZendeskCallback<Void>?) {
        this.visitorInfo = visitorInfo
        callback?.onSuccess(null)
    }
}

class ChatProvider {
    var department: String? = null
        private set

    fun setDepartment(department: String, callback: ZendeskCallback<Void>?) {
        this.department = department
        callback?.onSuccess(null)
    }
}

class VisitorInfo private constructor(val name: String?, val email: String?) {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        fun withName(name: String) = apply { this.name = name }
        fun withEmail(email: String) = apply { this.email = email }
        fun build() = VisitorInfo(name, email)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class ChatConfiguration private constructor(val preChatFormEnabled: Boolean, val agentAvailabilityEnabled: Boolean) {
    class Builder {
        private var preChatForm = true
        private var agentAvailability = true
        fun withPreChatFormEnabled(enabled: Boolean) = apply { preChatForm = enabled }
        fun withAgentAvailabilityEnabled(enabled: Boolean) = apply { agentAvailability = enabled }
        fun build() = ChatConfiguration(preChatForm, agentAvailability)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class ChatEngine private constructor() {
    companion object {
        @JvmStatic fun engine() = ChatEngine()
    }
}
