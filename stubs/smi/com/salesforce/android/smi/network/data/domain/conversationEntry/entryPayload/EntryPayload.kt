// Stand-in for the messaging SDK's entry payloads, entry types, messages and network errors: a
// message payload carrying static content (text, attachments) or a form.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

enum class ConversationEntryType { Message, TypingStartedIndicator, ParticipantChanged }

sealed interface EntryPayload {
    data class MessagePayload(val abstractMessage: Message) : EntryPayload
}

sealed class Message {
    data class StaticContentMessage(val content: StaticContentFormat) : Message()
    data class FormMessage(val fields: Map<String, String>) : Message()
}

sealed class NetworkError(message: String) : Exception(message) {
    class ExpectationFailedError(message: String) : NetworkError(message)
}
