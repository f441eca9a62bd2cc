package com.ralmedor.connect.chat

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ThrottledConversationClient
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewModel
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support chat: the pre-chat form is filled and sent, then a message is sent and kept in the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun preChatFormThenMessageShowsInFeedAsSent() {
        val main = CoroutineScope(Dispatchers.Main)
        val coreClient = CoreClient.getFactory().create(
            RuntimeEnvironment.getApplication(),
            CoreConfiguration(URL("http://localhost"), "org", "Connect_Support")
        )
        val conversationClient = coreClient.conversationClient(UUID.randomUUID())
        val remoteConfiguration = MutableStateFlow<Result<RemoteConfiguration>>(Result.Loading)
        main.launch { remoteConfiguration.value = coreClient.retrieveRemoteConfiguration() }
        var conversation: Result<Conversation>? = null
        main.launch { conversationClient.getConversation().collect { conversation = it } }
        var feed: List<ConversationEntry> = emptyList()
        main.launch { conversationClient.getConversationEntries().collect { feed = it.getData().orEmpty() } }

        val preChat = PreChatViewModel(remoteConfiguration, conversationClient.getConversation(), submitForm = {
            main.launch { conversationClient.submitRemoteConfiguration(remoteConfiguration.value.getData()!!) }
        })
        main.launch { preChat.visibleFields.collect {} }
        idle()
        val fields = preChat.visibleFields.value.map { it as PreChatField }
        assertEquals(listOf("Subject", "Email"), fields.map { it.name })

        // An unfilled form shows its errors and opens no conversation
        preChat.validate()
        preChat.submit()
        idle()
        assertEquals(PreChatErrorType.RequiredField, fields[0].errorType)
        assertEquals(Result.Loading, conversation)

        fields[0].userInput = "Card reader"
        fields[1].userInput = "ann@example.com"
        preChat.validate()
        preChat.submit()
        idle()
        val opened = conversation!!.getData()!!
        assertEquals(listOf("Card reader", "ann@example.com"), opened.preChatFields!!.map { it.userInput })

        var sent: Result<ConversationEntry>? = null
        main.launch { sent = ThrottledConversationClient.getInstance(conversationClient).sendMessage("My reader is offline") }
        idle()
        assertEquals(ConversationEntryStatus.Sent, sent!!.getData()!!.status)
        assertEquals(listOf(EntryPayload.MessagePayload(Message.StaticContentMessage(StaticContentFormat.TextFormat("My reader is offline")))), feed.map { it.payload })
        assertEquals(listOf(ConversationEntryStatus.Sent), feed.map { it.status })
        assertNull(fields.firstOrNull { !it.isValid() })
    }
}
