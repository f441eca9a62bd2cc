/*
 * Declares the chat backend operations: passing a device token, building a conversation intent,
 * and starting a chat with pre-chat fields, either fresh or in a given conversation.
 */
package com.ralmedor.connect.chat

import android.content.Context
import android.content.Intent
import java.util.UUID

interface ChatRepository {

    suspend fun provideDeviceToken(token: String)

    fun getConversationIntent(conversationId: UUID) : Intent

    fun startChat(
        context: Context,
        preChatFieldMap: Map<String, String>
    )

    fun startChatWithConversationId(
        context: Context,
        preChatFieldMap: Map<String, String>,
        conversationId: UUID
    )

    companion object {
        // Key under which the conversation id arrives in push data and in launch intent extras.
        const val KEY_SALESFORCE_NOTIFICATION_CONVERSATION_ID = "conversation_id"
        const val KEY_DATASTORE_CONVERSATION_ID = "KEY_DATASTORE_CONVERSATION_ID"
        const val KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP =
            "KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP"
    }
}
