// Stand-in for the messaging SDK's ConversationEntry, CoreConversationEntry and
// ConversationEntryStatus: one entry of a conversation with its sender and delivery state.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

enum class ConversationEntryStatus { Sending, Sent, Delivered, Read, Error }

interface ConversationEntry {
    val identifier: String
    val entryId: String
    val conversationId: UUID
    val entryType: ConversationEntryType
    val sender: Participant
    val timestamp: Long
    val status: ConversationEntryStatus
    val payload: EntryPayload
    val error: NetworkError?
}

/** An entry as the messaging server keeps it; its id is its payload's. */
data class CoreConversationEntry(
    val senderDisplayName: String?,
    override val conversationId: UUID,
    override val sender: Participant,
    val entryPayload: EntryPayload,
    override val entryType: ConversationEntryType,
    val partitionKey: String,
    override val timestamp: Long,
    override val status: ConversationEntryStatus,
    override val error: NetworkError? = null,
) : ConversationEntry {
    override val identifier: String get() = entryPayload.id
    override val entryId: String get() = entryPayload.id
    override val payload: EntryPayload get() = entryPayload
}
