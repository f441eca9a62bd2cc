/*
 * Adapts user settings and push payloads to a chat repository. Each public call either forwards
 * straight to the repository or waits for user settings from an Rx observable. It then turns those
 * settings into a map of pre-chat fields and starts a new or an existing conversation.
 * Subscription errors are only printed.
 */
package com.ralmedor.connect.chat

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.ui.DeviceInfo
import java.util.UUID
import javax.inject.Inject
import rx.Observable

class ChatRepoWrapperImpl @Inject constructor(
    private val repository: ChatRepository,
    private val deviceInfo: DeviceInfo
) :
    ChatRepoWrapper {

    override fun startChat(context: Context, userSettingsObs: Observable<UserSettings>) {
        // The subscription is not kept, so every settings value the observable emits starts
        // another chat, and nothing here unsubscribes.
        userSettingsObs.subscribe({ userSettings ->
            startNewChat(context, userSettings)
        }, ::logError)
    }

    private fun startNewChat(context: Context, userSettings: UserSettings) {
        repository.startChat(context, buildPreChatFields(userSettings))
    }

    override fun getConversationIntent(conversationId: UUID): Intent =
        repository.getConversationIntent(conversationId)

    override fun checkStartChatFromPush(
        context: Context,
        userSettingsObs: Observable<UserSettings>,
        intent: Intent
    ) {
        // Returns early without subscribing when the intent has no extras or no conversation id
        // extra, so ordinary launches start no chat.
        val conversationId =
            intent.extras?.getString(ChatRepository.KEY_SALESFORCE_NOTIFICATION_CONVERSATION_ID)
                ?: return

        userSettingsObs.subscribe({ userSettings ->
            startConversationChat(context, userSettings, conversationId)
        }, ::logError)
    }

    private fun startConversationChat(
        context: Context,
        userSettings: UserSettings,
        conversationId: String
    ) {
        // UUID.fromString throws IllegalArgumentException if the pushed id is not in standard UUID
        // form.
        repository.startChatWithConversationId(
            context,
            buildPreChatFields(userSettings),
            UUID.fromString(conversationId)
        )
    }

    override fun isChatPush(remoteMessage: RemoteMessage): Boolean {
        // Looks only at the message's data payload, for the same conversation id key that
        // checkStartChatFromPush reads from intent extras.
        return remoteMessage.data.containsKey(ChatRepository.KEY_SALESFORCE_NOTIFICATION_CONVERSATION_ID)
    }

    override suspend fun provideDeviceToken(token: String) {
        repository.provideDeviceToken(token)
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Names are joined with a space and trimmed: first name "Ana" with last name null gives "Ana "
     * and then "Ana", and both null gives an empty name.
     */
    private fun buildPreChatFields(userSettings: UserSettings): Map<String, String> {
        return mapOf(
            SalesforceMessagingPreChatField.ExternalUserFullName.title to "${userSettings.account.firstName ?: ""} ${userSettings.account.lastName ?: ""}".trim(),
            SalesforceMessagingPreChatField.ExternalUserId.title to userSettings.account.id.toString(),
            SalesforceMessagingPreChatField.ExternalVenueId.title to userSettings.venue.id.toString(),
            SalesforceMessagingPreChatField.ExternalLanguage.title to deviceInfo.locale(),
            SalesforceMessagingPreChatField.ExternalSource.title to EXTERNAL_SOURCE,
            SalesforceMessagingPreChatField.ExternalUserEmail.title to userSettings.account.emailAddress.or(
                ""
            ),
            SalesforceMessagingPreChatField.ExternalCountry.title to userSettings.venue.countryCode
        )
    }

    companion object {
        const val EXTERNAL_SOURCE = "Android"
    }
}
