/*
 * Opens in-app messaging conversations through the SDK's CoreClient and UIClient. It keeps the
 * last conversation ID, with a timestamp five minutes ahead, in a preferences DataStore. Each
 * start call builds a CoreConfiguration from the constructor's url, orgId and devName, and
 * registers a hidden pre-chat provider that fills fields from a name-to-value map. On the main
 * dispatcher it then opens the conversation activity and stores the ID. startChat reuses the
 * stored ID only while its stored timestamp is still in the future; otherwise it makes a random
 * one.
 */
package com.ralmedor.connect.chat

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.ralmedor.connect.storage.DataStoreRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Calendar
import java.util.UUID

class ChatRepositoryImpl(
    private val context: Context,
    private val url: String,
    private val orgId: String,
    private val devName: String,
) : ChatRepository {
    companion object {
        private const val KEY_DATASTORE_CONVERSATION_ID = "KEY_DATASTORE_CONVERSATION_ID"
        private const val KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP = "KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP"
    }

    /**
     * The delegate yields one DataStore for this name per process, and the repository below wraps
     * it, so both keys live in the same store.
     */
    private val Context.chatDataStore by preferencesDataStore(name = "com.ralmedor.connect.chat")

    private val dataStoreRepository: DataStoreRepositoryImpl = DataStoreRepositoryImpl(context.chatDataStore)

    private fun buildCoreConfiguration(): CoreConfiguration {
        // URL(url) throws MalformedURLException when url is not a valid URL, so every start call
        // and getConversationIntent can fail here the same way.
        return CoreConfiguration(URL(url), orgId, devName)
    }

    private fun registerPreChatField(
        context: Context,
        coreConfiguration: CoreConfiguration,
        fieldMap: Map<String, String>
    ) {
        // A new CoreClient is created on each call, and the provider is registered on that fresh
        // instance.
        CoreClient.factory.create(context, coreConfiguration).let { client ->
            client.registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
                override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                    // Fields whose name is absent from fieldMap keep their current userInput; with
                    // the map {"Email" -> "a@b"}, only a field named Email is filled. The same
                    // list, changed in place, is returned.
                    input.forEach { field ->
                        fieldMap[field.name]?.let {
                            field.userInput = it
                        }
                    }
                    return input
                }
            })
        }
    }

    private suspend fun storeConversationId(conversationId: UUID) {
        // Store the conversation Id
        val conversationIdKey = stringPreferencesKey(KEY_DATASTORE_CONVERSATION_ID)
        dataStoreRepository.setString(conversationIdKey, conversationId.toString())

        // Store the expiry date (our local date + 5 minutes)
        val expiryTimestampKey =
            longPreferencesKey(KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP)
        val expiryTimestampCalendar: Calendar = Calendar.getInstance()
        // Calendar.add moves the current time forward five minutes, so a save at 10:00:00 stores
        // the millis of 10:05:00.
        expiryTimestampCalendar.add(Calendar.MINUTE, 5)
        dataStoreRepository.setLong(expiryTimestampKey, expiryTimestampCalendar.timeInMillis)
    }

    private suspend fun getConversationId(): String? {
        val conversationIdKey = stringPreferencesKey(KEY_DATASTORE_CONVERSATION_ID)
        return dataStoreRepository.getString(conversationIdKey)
    }

    private suspend fun isConversationExpired(): Boolean {
        val expiryTimestampKey =
            longPreferencesKey(KEY_DATASTORE_CONVERSATION_ID_EXPIRY_TIMESTAMP)
        // With no stored timestamp the result is false. Otherwise it is true only while the stored
        // time is after now: saved at 10:00 and checked at 10:03 gives true, while a check at
        // 10:06 gives false.
        dataStoreRepository.getLong(expiryTimestampKey)?.let {
            val nowTimestamp = Calendar.getInstance().timeInMillis
            return it > nowTimestamp
        }
        return false
    }

    override suspend fun provideDeviceToken(token: String) {
        CoreClient
            .provideDeviceToken(context, token)
    }

    /**
     * Only builds the intent; it neither registers pre-chat values nor reads or stores any
     * conversation ID.
     */
    override fun getConversationIntent(conversationId: UUID): Intent {
        val coreConfiguration = buildCoreConfiguration()
        val uiConfiguration =
            UIConfiguration(coreConfiguration, conversationId)
        return UIClient
            .factory
            .create(uiConfiguration)
            .createOpenConversationIntent(context)
    }

    override fun startChat(
        context: Context,
        preChatFieldMap: Map<String, String>,
    ) {
        val coreConfiguration = buildCoreConfiguration()

        // Register the pre-chat fields
        registerPreChatField(context, coreConfiguration, preChatFieldMap)

        // The launched coroutine is not tied to any caller lifecycle, and the DataStore reads and
        // writes suspend inside it.
        CoroutineScope(Dispatchers.Main).launch {
            val conversationId = when (isConversationExpired()) {
                true -> {
                    // UUID.fromString throws IllegalArgumentException if the stored text is not a
                    // valid UUID.
                    val existingConversationId = getConversationId()
                    when (existingConversationId != null) {
                        true -> UUID.fromString(existingConversationId)
                        else -> UUID.randomUUID()
                    }
                }
                else -> {
                    UUID.randomUUID()
                }
            }

            // Generate a UI.
            val uiConfiguration = UIConfiguration(coreConfiguration, conversationId)
            // The activity is opened before the ID is saved, so the five-minute window is counted
            // from the save, after this call returns.
            UIClient
                .factory
                .create(uiConfiguration)
                .openConversationActivity(context)

            // Save the conversation ID
            storeConversationId(conversationId)
        }
    }

    /**
     * Unlike startChat, the given ID is used without consulting the store, and it then replaces
     * whatever ID and timestamp were stored before.
     */
    override fun startChatWithConversationId(
        context: Context,
        preChatFieldMap: Map<String, String>,
        conversationId: UUID
    ) {
        val coreConfiguration = buildCoreConfiguration()

        // Register the pre-chat fields
        registerPreChatField(context, coreConfiguration, preChatFieldMap)

        CoroutineScope(Dispatchers.Main).launch {
            // Generate a UI.
            val uiConfiguration = UIConfiguration(coreConfiguration, conversationId)
            UIClient
                .factory
                .create(uiConfiguration)
                .openConversationActivity(context)

            // Save the conversation ID
            storeConversationId(conversationId)
        }
    }
}
