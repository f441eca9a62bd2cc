// Stand-in for the support-chat messaging server, which can't be had: it runs in the app's process,
// serves each deployment's pre-chat form and keeps every conversation with its entries, so that a
// message sent from the feed is stored and shown back with its state.
package messagingserver

import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.DefaultPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object MessagingServer {
    private class Kept(
        val conversation: MutableStateFlow<Conversation?> = MutableStateFlow(null),
        val entries: MutableStateFlow<List<CoreConversationEntry>> = MutableStateFlow(emptyList()),
    )

    private val END_USER = CoreParticipant(subject = "end-user", isLocal = true, participantId = "EndUser")

    private val conversations = ConcurrentHashMap<UUID, Kept>()
    private val deviceTokens = mutableSetOf<String>()

    /** Counts each change to a conversation or its entries, for pages that must be read again. */
    private val changeCount = MutableStateFlow(0L)
    val changes: Flow<Long> = changeCount.asStateFlow()

    /** Hidden fields that the app fills with who is writing. */
    private val hiddenFieldNames = listOf(
        "ExternalUserFullName", "ExternalUserId", "ExternalVenueId", "ExternalLanguage",
        "ExternalSource", "ExternalUserEmail", "ExternalCountry",
    )

    /** Every deployment asks for a subject and an e-mail address; fresh fields for each asker. */
    fun remoteConfiguration(developerName: String): RemoteConfiguration? =
        if (developerName.isBlank()) null else RemoteConfiguration(
            forms = listOf(
                PreChatConfiguration(
                    formFields = listOf(
                        DefaultPreChatField("Subject", 1, PreChatLabels("Subject"), required = true),
                        DefaultPreChatField("Email", 2, PreChatLabels("Email"), PreChatFieldType.Email, required = true),
                    ),
                    hiddenFormFields = hiddenFieldNames.mapIndexed { index, name ->
                        DefaultPreChatField(name, 10 + index, PreChatLabels(name), isHidden = true)
                    },
                )
            ),
            termsAndConditions = null,
        )

    private fun kept(conversationId: UUID) = conversations.getOrPut(conversationId) { Kept() }

    fun conversation(conversationId: UUID): Flow<Conversation?> = kept(conversationId).conversation.asStateFlow()

    fun entries(conversationId: UUID): Flow<List<ConversationEntry>> = kept(conversationId).entries.asStateFlow()

    fun entryList(conversationId: UUID): List<ConversationEntry> = conversations[conversationId]?.entries?.value.orEmpty()

    /** Open conversations, the one with the newest entry first. */
    fun openConversations(): List<Conversation> = conversations.values
        .sortedByDescending { kept -> kept.entries.value.maxOfOrNull { it.timestamp } ?: 0L }
        .mapNotNull { it.conversation.value }

    /** Opens the conversation with its pre-chat answers; an open one keeps its first answers. */
    fun openConversation(
        conversationId: UUID,
        developerName: String,
        preChatFields: List<PreChatField>,
        termsAndConditions: TermsAndConditions?,
    ): Conversation {
        val kept = kept(conversationId)
        synchronized(kept) {
            kept.conversation.value?.let { return it }
            return CoreConversation(conversationId, developerName, listOf(END_USER), preChatFields, termsAndConditions)
                .also { kept.conversation.value = it; changeCount.update { it + 1 } }
        }
    }

    /** Stores what the user sent as Sending, then marks it Sent once kept; refuses an unopened conversation. */
    fun receive(conversationId: UUID, payload: EntryPayload): ConversationEntry {
        val kept = kept(conversationId)
        synchronized(kept) {
            check(kept.conversation.value != null) { "Conversation $conversationId is not open" }
            val sending = CoreConversationEntry(
                senderDisplayName = END_USER.name,
                conversationId = conversationId,
                sender = END_USER,
                entryPayload = payload,
                entryType = ConversationEntryType.Message,
                partitionKey = conversationId.toString(),
                timestamp = System.currentTimeMillis(),
                status = ConversationEntryStatus.Sending,
            )
            kept.entries.value = kept.entries.value + sending
            changeCount.update { it + 1 }
            return update(kept, sending.entryId) { it.copy(status = ConversationEntryStatus.Sent, error = null) }
        }
    }

    /** Sends a kept entry again: it becomes Sent. */
    fun resend(conversationId: UUID, entryId: String): ConversationEntry {
        val kept = kept(conversationId)
        synchronized(kept) {
            check(kept.conversation.value != null) { "Conversation $conversationId is not open" }
            return update(kept, entryId) { it.copy(status = ConversationEntryStatus.Sent, error = null) }
        }
    }

    fun markAsRead(conversationId: UUID, entryId: String): ConversationEntry {
        val kept = kept(conversationId)
        synchronized(kept) { return update(kept, entryId) { it.copy(status = ConversationEntryStatus.Read) } }
    }

    private fun update(kept: Kept, entryId: String, change: (CoreConversationEntry) -> CoreConversationEntry): ConversationEntry {
        val entry = kept.entries.value.firstOrNull { it.entryId == entryId }
            ?: throw NoSuchElementException("No entry $entryId")
        val changed = change(entry)
        kept.entries.value = kept.entries.value.map { if (it.entryId == entryId) changed else it }
        changeCount.update { it + 1 }
        return changed
    }

    fun registerDeviceToken(token: String) {
        synchronized(deviceTokens) { deviceTokens += token }
    }
}
