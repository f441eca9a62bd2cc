// Stand-in for the messaging SDK's ConversationEntry and ConversationEntryStatus: one entry of a
// conversation with its delivery state.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import java.util.UUID

enum class ConversationEntryStatus { Sending, Sent, Delivered, Read, Error }

enum class ParticipantRoleType { EndUser, Agent, Chatbot, System }

data class ConversationEntry(
    val entryId: String,
    val conversationId: UUID,
    val senderRole: ParticipantRoleType,
    val timestamp: Long,
    val status: ConversationEntryStatus,
    val payload: EntryPayload,
)
