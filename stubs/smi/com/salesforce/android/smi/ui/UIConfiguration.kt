// Stand-in for the messaging SDK's UIConfiguration: the core configuration with the conversation
// that the chat screens show.
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.CoreConfiguration
import java.util.UUID

class UIConfiguration(
    coreConfiguration: CoreConfiguration,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean = true,
) : CoreConfiguration(coreConfiguration.serviceAPI, coreConfiguration.organizationId, coreConfiguration.developerName) {
    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is UIConfiguration && other.conversationId == conversationId &&
            other.createConversationOnSubmit == createConversationOnSubmit

    override fun hashCode(): Int = 31 * super.hashCode() + conversationId.hashCode()
}
