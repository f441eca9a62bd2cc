// Stand-in for the Zendesk support SDK (zendesk.support.Support and CustomField): it keeps the core
// instance it was initialised with.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    var zendesk: Zendesk? = null
        private set

    fun init(zendesk: Zendesk) { this.zendesk = zendesk }
}

class CustomField(val id: Long, val value: String)
