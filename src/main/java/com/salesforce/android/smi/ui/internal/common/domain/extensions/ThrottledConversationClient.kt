/*
 * Wraps a ConversationClient so that each kind of outgoing action (form, message, reply,
 * attachment batch and retry) passes through its own throttle before reaching the client. The
 * wrapper is obtained through the companion's SingletonHolder, built from a ConversationClient.
 * Every public send method hands its arguments to the matching throttle's async call and returns
 * that throttle's result. Attachments are the one multi-step path: the batch goes through one
 * throttle, and each Uri is then sent concurrently through sendFile.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ThrottledConversationClient private constructor(
    private val conversationClient: ConversationClient,
) {

    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>(
        creator = { ThrottledConversationClient(it) }
    ) {
        // Interval shared by all five throttles below.
        const val THROTTLE_INTERVAL: Long = 100
    }

    private val replyThrottle = Throttle.first<OptionItem, Result<out ConversationEntry>>(THROTTLE_INTERVAL) {
        conversationClient.sendReply(it)
    }

    private val messageThrottle = Throttle.first<String, Result<out ConversationEntry>>(THROTTLE_INTERVAL) {
        conversationClient.sendMessage(it)
    }

    private val formThrottle = Throttle.first<Message.FormMessage, Result<out ConversationEntry>>(THROTTLE_INTERVAL) {
        conversationClient.sendForm(it)
    }

    suspend fun sendForm(form: Message.FormMessage) = formThrottle.async(form)

    suspend fun sendMessage(message: String) = messageThrottle.async(message)

    suspend fun sendReply(reply: OptionItem) = replyThrottle.async(reply)

    /**
     * The outer Result is always Success, and per-file failures appear only in the inner list,
     * which keeps the order of attachmentList. An empty list yields Success(emptyList()).
     */
    private val attachmentsThrottle =
        Throttle.first<Pair<Context, List<Uri>>, Result<List<Result<out ConversationEntry>>>>(THROTTLE_INTERVAL) { (context, attachmentList) ->
            Result.Success(withContext(Dispatchers.Main) {
                attachmentList.map {
                    // One child coroutine is started per Uri on Main, and awaitAll waits for all
                    // of them. The file reading and sending switch to IO inside sendFile.
                    async {
                        sendFile(context, it)
                    }
                }.awaitAll()
            })
        }

    suspend fun sendAttachments(
        context: Context,
        attachmentList: List<Uri>,
    ) = attachmentsThrottle.async(context to attachmentList)

    // Files whose extension contains "PDF" are sent as PDFs, everything else as images.
    suspend fun sendFile(context: Context, uri: Uri): Result<ConversationEntry> = withContext(Dispatchers.IO) {
        val file = context.toFile(uri)
        // The match is a substring test on the uppercased extension, so "pdf" and "Pdf" both go to
        // sendPdf, while "png" goes to sendImage.
        if (file.extension
                .uppercase().contains(FileAsset.PdfAsset.PdfMimeType.PDF.name)
        ) {
            conversationClient.sendPdf(file)
        } else conversationClient.sendImage(file)
    }


    /**
     * The entry and configuration are packed into one Pair because the throttle takes a single
     * input. A null configuration selects the one-argument retryEntry overload.
     */
    private val retryThrottle = Throttle.first<Pair<ConversationEntry, RemoteConfiguration?>, Result<out ConversationEntry>>(THROTTLE_INTERVAL) {
        val entry = it.first
        it.second?.let { config ->
            conversationClient.retryEntry(entry, config)
        } ?: conversationClient.retryEntry(entry)
    }

    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration? = null,
    ) = retryThrottle.async(conversationEntry to remoteConfiguration)
}
