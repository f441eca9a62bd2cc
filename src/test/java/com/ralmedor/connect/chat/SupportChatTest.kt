package com.ralmedor.connect.chat

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.LoadingStateResult
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewModel
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Support chat: the feed asks for the pre-chat form; once it is filled, a sent message shows in the feed as Sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatTest {

    /** Runs the main looper until the condition holds; the feed's state actions run on Dispatchers.IO. */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun preChatFormThenMessageShowsInFeedAsSent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val main = CoroutineScope(Dispatchers.Main)
        val configuration = UIConfiguration(CoreConfiguration(URL("http://localhost"), "org", "Connect_Support"), UUID.randomUUID())
        val coreClient = CoreClient.factory.create(activity, configuration)
        val state = SMIGlobalState(
            NavHostController(activity), main, configuration, coreClient, coreClient.conversationClient(configuration.conversationId)
        )
        val navigated = mutableListOf<ChatFeedDestination>()
        val feed = ChatFeedViewModel(state, onNavigate = { synchronized(navigated) { navigated += it } })
        main.launch { feed.loadingStateResult.collect {} }
        idleUntil { synchronized(navigated) { navigated.any { it is ChatFeedDestination.PreChat } } }
        assertEquals(LoadingStateResult.PreChat, feed.loadingStateResult.value)

        val preChat = PreChatViewModel(feed.remoteConfiguration, feed.conversation) {
            feed.updatePreChatSubmissionStatus(PreChatSubmissionStatus.Submitted)
        }
        main.launch { preChat.visibleFields.collect {} }
        idleUntil { preChat.visibleFields.value.isNotEmpty() }
        val fields = preChat.visibleFields.value.map { it as PreChatField }
        assertEquals(listOf("Subject", "Email"), fields.map { it.name })

        // An unfilled form shows its errors and is not submitted
        preChat.validate()
        preChat.submit()
        assertEquals(PreChatErrorType.RequiredField, fields[0].errorType)
        assertEquals(PreChatSubmissionStatus.Unsubmitted, feed.preChatSubmissionStatus.value)

        fields[0].userInput = "Card reader"
        fields[1].userInput = "ann@example.com"
        preChat.validate()
        preChat.submit()
        idleUntil { feed.loadingStateResult.value == LoadingStateResult.ChatFeed }
        assertEquals(
            listOf("Card reader", "ann@example.com"),
            feed.conversation.value.getData()!!.preChatFields!!.map { it.userInput }
        )

        var items: LazyPagingItems<ChatFeedEntry>? = null
        activity.setContent { items = feed.conversationEntriesPagingData.collectAsLazyPagingItems() }
        feed.sendMessage("My reader is offline")
        idleUntil { items?.itemCount == 1 }
        val shown = items!![0] as ChatFeedEntry.RealEntry.ComposedEntry
        assertEquals(StaticContentFormat.TextFormat("My reader is offline"), shown.getMessageContent())
        assertEquals(ConversationEntryStatus.Sent, shown.status)
        assertTrue(shown.isOutboundEntry)
    }
}
