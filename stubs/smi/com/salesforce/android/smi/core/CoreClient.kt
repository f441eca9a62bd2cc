// Stand-in for the messaging SDK's CoreClient and ConversationClient, which no registry serves:
// the called members, working against the messaging server's replacement (MessagingServer).
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.prechat.DefaultPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import messagingserver.MessagingServer

interface CoreClient {
    val configuration: CoreConfiguration
    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)
    fun conversationClient(conversationId: UUID): ConversationClient
    fun getRemoteConfiguration(): Flow<Result<RemoteConfiguration>>
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    fun interface Factory {
        fun create(context: Context, configuration: CoreConfiguration): CoreClient
    }

    companion object {
        @get:JvmName("factoryInstance")
        val factory: Factory = Factory { _, configuration -> ServerCoreClient(configuration) }

        fun getFactory(): Factory = factory

        suspend fun provideDeviceToken(context: Context, token: String) {
            MessagingServer.registerDeviceToken(token)
        }
    }
}

interface ConversationClient {
    val conversationId: UUID
    fun getConversation(): Flow<Result<Conversation>>
    fun getConversationEntries(): Flow<Result<List<ConversationEntry>>>
    suspend fun submitRemoteConfiguration(
        config: RemoteConfiguration,
        isMidSessionPreChatSubmission: Boolean = false,
    ): Result<Conversation>
    suspend fun sendMessage(message: String): Result<ConversationEntry>
    suspend fun sendForm(message: Message.FormMessage): Result<ConversationEntry>
    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry>
    suspend fun sendImage(file: File): Result<ConversationEntry>
    suspend fun sendPdf(file: File): Result<ConversationEntry>
    suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry>
    suspend fun retryEntry(entry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry>
}

/** Hidden pre-chat providers stay with their deployment, for every client made for it. */
private val hiddenValueProviders = ConcurrentHashMap<CoreConfiguration, PreChatValuesProvider>()

private fun CoreConfiguration.deployment() = CoreConfiguration(serviceAPI, organizationId, developerName)

private class ServerCoreClient(override val configuration: CoreConfiguration) : CoreClient {
    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        hiddenValueProviders[configuration.deployment()] = provider
    }

    override fun conversationClient(conversationId: UUID): ConversationClient =
        ServerConversationClient(configuration, conversationId)

    override fun getRemoteConfiguration(): Flow<Result<RemoteConfiguration>> =
        flow { emit(retrieveRemoteConfiguration()) }

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        MessagingServer.remoteConfiguration(configuration.developerName)
            ?.let { Result.Success(it) }
            ?: Result.Error(IllegalStateException("No deployment named ${configuration.developerName}"))
}

private class ServerConversationClient(
    private val configuration: CoreConfiguration,
    override val conversationId: UUID,
) : ConversationClient {

    override fun getConversation(): Flow<Result<Conversation>> =
        MessagingServer.conversation(conversationId).map { it?.let { Result.Success(it) } ?: Result.Loading }

    override fun getConversationEntries(): Flow<Result<List<ConversationEntry>>> =
        MessagingServer.entries(conversationId).map { Result.Success(it) }

    override suspend fun submitRemoteConfiguration(
        config: RemoteConfiguration,
        isMidSessionPreChatSubmission: Boolean,
    ): Result<Conversation> {
        val form = config.forms.firstOrNull()
        val hidden: List<PreChatField> = form?.hiddenFormFields
            ?.map { (it as? DefaultPreChatField)?.copy() ?: it }
            ?.let { fields -> hiddenValueProviders[configuration.deployment()]?.setValues(fields) ?: fields }
            ?: emptyList()
        val fields = (form?.formFields.orEmpty() + hidden).filter { it.userInput.isNotEmpty() }
        return runCatching {
            MessagingServer.openConversation(conversationId, fields, config.termsAndConditions)
        }.fold({ Result.Success(it) }, { Result.Error(it) })
    }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> = send(Message.TextMessage(message))

    override suspend fun sendForm(message: Message.FormMessage): Result<ConversationEntry> = send(message)

    override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> = send(Message.TextMessage(reply.title))

    override suspend fun sendImage(file: File): Result<ConversationEntry> = send(Message.AttachmentMessage(file.name))

    override suspend fun sendPdf(file: File): Result<ConversationEntry> = send(Message.AttachmentMessage(file.name))

    override suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry> = send(entry.payload as Message)

    override suspend fun retryEntry(entry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> {
        submitRemoteConfiguration(remoteConfiguration)
        return retryEntry(entry)
    }

    private fun send(message: Message): Result<ConversationEntry> =
        runCatching { MessagingServer.receive(conversationId, message) }
            .fold({ Result.Success(it) }, { Result.Error(it) })
}
