// Stand-in for the messaging SDK's entry payloads: a text message, and the form message type that
// the support-chat files name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed interface EntryPayload

sealed class Message : EntryPayload {
    data class TextMessage(val text: String) : Message()
    data class AttachmentMessage(val fileName: String) : Message()
    data class FormMessage(val fields: Map<String, String>) : Message()
}
