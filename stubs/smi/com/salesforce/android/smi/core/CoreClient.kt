// Stand-in for the messaging SDK's CoreClient and ConversationClient, which no registry serves:
// the called members, working against the messaging server's replacement (MessagingServer).
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.DefaultPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import messagingserver.MessagingServer

/**
 * The factory makes a ServerCoreClient. Its conversation clients call MessagingServer directly and
 * turn any thrown exception into Result.Error. submitRemoteConfiguration must open a conversation
 * before any message can be sent. Hidden pre-chat providers are shared across clients in a map
 * keyed by deployment.
 */
interface CoreClient {
    val configuration: CoreConfiguration
    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)
    fun conversationClient(conversationId: UUID): ConversationClient
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>
    fun start(scope: CoroutineScope)
    fun stop()

    fun interface Factory {
        fun create(context: Context, configuration: CoreConfiguration): CoreClient
    }

    companion object {
        val factory: Factory = Factory { _, configuration -> ServerCoreClient(configuration) }

        /**
         * This stub only records the token in MessagingServer and ignores context. Nothing is
         * registered for push, unlike the SDK.
         */
        suspend fun provideDeviceToken(context: Context, token: String) {
            MessagingServer.registerDeviceToken(token)
        }
    }
}

interface ConversationClient {
    val conversationId: UUID
    val openedTimestamp: Long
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
    suspend fun markAsRead(entry: ConversationEntry): Result<ConversationEntry>
    suspend fun sendTypingEvent()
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

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> =
        MessagingServer.remoteConfiguration(configuration.developerName)
            ?.let { Result.Success(it) }
            ?: Result.Error(IllegalStateException("No deployment named ${configuration.developerName}"))

    /** The in-process server pushes through flows; there is no stream to open or close. */
    override fun start(scope: CoroutineScope) = Unit

    override fun stop() = Unit
}

private class ServerConversationClient(
    private val configuration: CoreConfiguration,
    override val conversationId: UUID,
) : ConversationClient {
    override val openedTimestamp: Long = System.currentTimeMillis()

    override fun getConversation(): Flow<Result<Conversation>> =
        MessagingServer.conversation(conversationId).map { it?.let { Result.Success(it) } ?: Result.Empty }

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
        return result { MessagingServer.openConversation(conversationId, configuration.developerName, fields, config.termsAndConditions) }
    }

    override suspend fun sendMessage(message: String) = send(Message.StaticContentMessage(newId(), StaticContentFormat.TextFormat(message)))

    override suspend fun sendForm(message: Message.FormMessage) = send(message)

    override suspend fun sendReply(reply: OptionItem) = send(Message.StaticContentMessage(newId(), StaticContentFormat.TextFormat(reply.text())))

    private fun OptionItem.text() = when (this) {
        is OptionItem.TypedOptionItem.TitleOptionItem -> titleItem.title
        is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
    }

    /**
     * Only the file name goes into the entry. The file is never read or uploaded, unlike the SDK.
     */
    override suspend fun sendImage(file: File) = sendFile(FileAsset.ImageAsset(file.name))

    override suspend fun sendPdf(file: File) = sendFile(FileAsset.PdfAsset(file.name))

    override suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry> =
        result { MessagingServer.resend(conversationId, entry.entryId) }

    override suspend fun retryEntry(entry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> {
        submitRemoteConfiguration(remoteConfiguration)
        return retryEntry(entry)
    }

    override suspend fun markAsRead(entry: ConversationEntry): Result<ConversationEntry> =
        result { MessagingServer.markAsRead(conversationId, entry.entryId) }

    /**
     * Does nothing in this stub, whereas the SDK sends a typing indicator to the conversation.
     */
    override suspend fun sendTypingEvent() = Unit

    private fun sendFile(asset: FileAsset) =
        send(Message.StaticContentMessage(newId(), StaticContentFormat.AttachmentsFormat(listOf(asset))))

    private fun send(message: Message): Result<ConversationEntry> =
        result { MessagingServer.receive(conversationId, EntryPayload.MessagePayload(message, message.id)) }

    private fun newId() = UUID.randomUUID().toString()

    private inline fun <T> result(block: () -> T): Result<T> =
        runCatching(block).fold({ Result.Success(it) }, { Result.Error(it) })
}
