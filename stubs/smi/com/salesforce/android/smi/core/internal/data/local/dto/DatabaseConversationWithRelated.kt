// Stand-in for the messaging SDK's stored conversation and entry rows (DatabaseConversationWithRelated,
// DatabaseConversationEntryWithRelated), which no registry serves: a kept conversation or entry as
// the local store pages it.
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

data class DatabaseConversationWithRelated(val conversation: Conversation)

data class DatabaseConversationEntryWithRelated(val entry: ConversationEntry)
