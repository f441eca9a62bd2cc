/*
 * Models each row of the chat feed. Real entries wrap a network ConversationEntry and delegate its
 * members to it, taking contentType from its entry type name and keyId from its identifier.
 * Synthetic entries such as pre-chat and date breaks are built locally from a type and a
 * timestamp. The RealEntry subclasses sort wrapped entries into composed, automated, ignored and
 * typing-indicator rows.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

internal sealed interface ChatFeedEntry {

    val contentType: String

    val keyId: String

    val timestamp: Long

    sealed class RealEntry(
        val conversationEntry: ConversationEntry,
        override val contentType: String = conversationEntry.entryType.name,
        override val keyId: String = conversationEntry.identifier
    ) : ChatFeedEntry, ConversationEntry by conversationEntry {

        open val lastInGroup = false

        class ComposedEntry(conversationEntry: ConversationEntry) :
            RealEntry(conversationEntry) {

            /**
             * Only ComposedEntry can change lastInGroup, and it starts true; other entries
             * always report false.
             */
            override var lastInGroup = true

            /**
             * True when the sender is the local participant.
             */
            val isOutboundEntry = conversationEntry.sender.isLocal

            /**
             * For example, an inbound Message with any status other than Read counts as unread,
             * but a local message or an already-read one does not.
             */
            val isUnread: Boolean =
                !isOutboundEntry &&
                        status != ConversationEntryStatus.Read &&
                        entryType == ConversationEntryType.Message
        }

        class AutomatedEntry(conversationEntry: ConversationEntry) :
            RealEntry(conversationEntry)

        class IgnoredEntry(conversationEntry: ConversationEntry) :
            RealEntry(conversationEntry)

        class TypingIndicator : RealEntry {

            val participants: List<Participant>
            val isActive: Boolean

            constructor(conversationEntry: ConversationEntry, participants: List<Participant>) :
                    super(conversationEntry) {
                this.participants = participants
                // Active only while at least one participant is present, so an empty list or map
                // gives an inactive indicator.
                isActive = participants.isNotEmpty()
            }

            /**
             * Keeps only the map's values in insertion order, so {a→P1, b→P2} becomes [P1, P2].
             */
            constructor(
                conversationEntry: ConversationEntry,
                participants: LinkedHashMap<String, Participant>
            ) :
                    this(conversationEntry, participants.toList().map { it.second })
        }
    }

    class SyntheticEntry(val syntheticEntryType: SyntheticEntryType, override val timestamp: Long) :
        ChatFeedEntry {

        override val contentType: String = syntheticEntryType.name
        /**
         * The random suffix gives every instance a distinct keyId, even when two instances share
         * the same type and timestamp.
         */
        override val keyId: String = "${contentType}-${UUID.randomUUID()}"

        enum class SyntheticEntryType {
            PreChat,
            DateBreak
        }
    }
}
