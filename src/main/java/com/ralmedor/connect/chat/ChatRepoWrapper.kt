/*
 * Declares the chat operations the app calls: starting a chat or resuming a conversation named by
 * a push once user settings arrive, spotting chat pushes, building conversation intents and
 * passing device tokens.
 */
package com.ralmedor.connect.chat

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.connect.data.storage.entities.UserSettings
import java.util.UUID
import rx.Observable

interface ChatRepoWrapper {
    fun startChat(
        context: Context,
        userSettingsObs: Observable<UserSettings>
    )
    fun getConversationIntent(conversationId: UUID): Intent
    fun isChatPush(remoteMessage: RemoteMessage): Boolean
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun provideDeviceToken(token: String)
    fun checkStartChatFromPush(
        context: Context,
        userSettingsObs: Observable<UserSettings>,
        intent: Intent
    )
}
