// Stand-in for the messaging SDK's entry payloads, entry types, messages and network errors: a
// message payload carrying static content (text, attachments), a form or a choices response, and a
// routing result.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

/**
 * This stub lists only four entry types, while the messaging SDK's own ConversationEntryType has
 * more, such as TypingStoppedIndicator, so code written against this enum does not see those other
 * types.
 */
enum class ConversationEntryType { Message, TypingStartedIndicator, ParticipantChanged, RoutingResult }

enum class RoutingType { Initial, Transfer }

sealed interface EntryPayload {
    val id: String

    data class MessagePayload(val message: Message, override val id: String) : EntryPayload {
        val abstractMessage: Message get() = message
    }

    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val errorMessage: String,
        val estimatedWaitTime: EstimatedWaitTime?,
    ) : EntryPayload
}

sealed class Message {
    abstract val id: String

    data class StaticContentMessage(override val id: String, val staticContent: StaticContentFormat) : Message()
    data class FormMessage(override val id: String, val formFormat: FormFormat) : Message() {
        val content: FormFormat get() = formFormat
    }

    /** The user's answer to a message's choices. */
    data class ChoicesResponseMessage(override val id: String, val content: ChoicesResponseFormat) : Message()
}

sealed class NetworkError(message: String) : Exception(message) {
    class ExpectationFailedError(message: String) : NetworkError(message)
}
