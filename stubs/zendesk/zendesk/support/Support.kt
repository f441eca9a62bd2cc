// Stand-in for the Zendesk support SDK (zendesk.support.Support and CustomField): it keeps the core
// instance it was initialised with; its providers work only after init, as the SDK's do.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    var zendesk: Zendesk? = null
        private set

    private val providerStore = ProviderStore(RequestProvider(), HelpCenterProvider())

    fun init(zendesk: Zendesk) { this.zendesk = zendesk }

    fun provider(): ProviderStore? = if (zendesk == null) null else providerStore
}

class CustomField(val id: Long, val value: String)

class ProviderStore(private val requests: RequestProvider, private val helpCenter: HelpCenterProvider) {
    fun requestProvider() = requests
    fun helpCenterProvider() = helpCenter
}
