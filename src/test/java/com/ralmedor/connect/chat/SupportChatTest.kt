/*
 * Drives the support chat end to end under Robolectric. ChatRepositoryImpl runs from a plain
 * activity, and the chat intent it starts is caught through the shadow and used to build the
 * messaging activity. The test then fills and clicks the Compose UI by calling semantics actions
 * on nodes found by polling. The in-memory MessagingServer is read by conversation id to check
 * what the chat stored. The second test starts with a given id, waits for the DataStore file to
 * hold an expiry, and checks that a plain start reuses that id.
 */
package com.ralmedor.connect.chat

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralmedor.connect.semanticsNodes
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.UIConfiguration
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import messagingserver.MessagingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Support chat from the app: ChatRepositoryImpl opens the chat's activity, which asks for the
 * pre-chat form; an unfilled form shows its errors, a filled one starts the conversation with the
 * app's hidden values, and a sent message shows in the feed as Sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportChatTest {

    /** Runs frames and the main looper until a node shows; the chat's flows also run on Dispatchers.IO. */
    private fun ComponentActivity.awaitNode(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Each round moves the main looper's clock on by one 16 ms frame and sleeps 10 ms of real
        // time so work on other threads can land. 2000 rounds wait about 20 real seconds.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            semanticsNodes().firstOrNull(match)?.let { return it }
            Thread.sleep(10)
        }
        // The failure lists every node's texts so the message shows what the screen held.
        throw AssertionError("No $what in ${semanticsNodes().map { it.texts() }}")
    }

    /**
     * Joins visible text, content descriptions and edited text, so a label, an icon's description
     * and a field's contents can all be matched.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun ComponentActivity.type(label: String, text: String) {
        // The label is matched with contains, so a field whose text holds more than the label
        // still matches.
        val field = awaitNode("field $label") { SemanticsActions.SetText in it.config && it.texts().any { t -> t.contains(label) } }
        // Calls the field's SetText action directly, which has the same effect on its state as
        // typing.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    private fun ComponentActivity.click(label: String) {
        // Unlike type, a button's label must equal one of its texts exactly.
        awaitNode("button $label") { SemanticsActions.OnClick in it.config && label in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The chat's intent that this activity started; startChat first reads the kept conversation from its DataStore. */
    private fun ComponentActivity.awaitStartedChat(): Intent {
        // nextStartedActivity hands out each started intent once, so a second call waits for the
        // next chat to open; 3000 rounds of 10 ms allow about 30 seconds.
        repeat(3000) {
            shadowOf(this).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("the chat's activity was not opened")
    }

    @Suppress("DEPRECATION")
    private fun Intent.conversationId() = (getSerializableExtra("configuration") as UIConfiguration).conversationId

    @Test
    fun preChatFormThenMessageShowsInFeedAsSent() {
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ChatRepositoryImpl(app, "http://localhost", "org", "Connect_Support")
            .startChat(app, mapOf("ExternalUserFullName" to "Ann Lee", "ExternalVenueId" to "1"))
        val intent = app.awaitStartedChat()
        val conversationId = intent.conversationId()
        // Robolectric does not start the caught intent itself, so the chat activity is built from
        // it here.
        val chat = Robolectric.buildActivity(MessagingInappActivity::class.java, intent).setup().get()

        // An unfilled form shows its errors and starts no conversation
        chat.click("Start Chat")
        chat.awaitNode("required error") { "This field is required." in it.texts() }
        // With required fields empty, no conversation exists yet under the id from the intent.
        assertEquals(null, runBlocking { MessagingServer.conversation(conversationId).first() })

        chat.type("Subject", "Card reader")
        chat.type("Email", "ann@example.com")
        // With Subject and Email filled, the same button now starts the conversation.
        chat.click("Start Chat")
        chat.type("Type a message", "My reader is offline")
        chat.click("Send")
        chat.awaitNode("sent message") { "My reader is offline" in it.texts() }
        chat.awaitNode("Sent state") { "Sent" in it.texts() }

        // The stored pre-chat fields hold both what was typed and the hidden values passed to
        // startChat.
        val conversation = runBlocking { MessagingServer.conversation(conversationId).first() }!!
        val answers = conversation.preChatFields!!.associate { it.name to it.userInput }
        assertEquals("Card reader", answers["Subject"])
        assertEquals("Ann Lee", answers["ExternalUserFullName"])
        val entries = runBlocking { MessagingServer.entries(conversationId).first() }
        // Exactly one entry is stored, and it came from the local side.
        assertEquals(1, entries.size)
        assertTrue(entries.single().sender.isLocal)
    }

    @Test
    fun aStartWithinFiveMinutesContinuesTheKeptConversation() {
        val app = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val repository = ChatRepositoryImpl(app, "http://localhost", "org", "Connect_Support")
        // A random id cannot match a conversation kept by any other test.
        val pushed = UUID.randomUUID()
        repository.startChatWithConversationId(app, emptyMap(), pushed)
        assertEquals(pushed, app.awaitStartedChat().conversationId())
        // The id and its expiry are written after the chat opens
        val kept = File(app.filesDir, "datastore/com.ralmedor.connect.chat.preferences_pb")
        // Polls the DataStore file for about three seconds for the EXPIRY key. ISO-8859-1 maps
        // every byte to a character, so the binary file reads without decoding errors.
        repeat(300) {
            if (kept.exists() && "EXPIRY" in kept.readText(Charsets.ISO_8859_1)) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The same repository starts again with no id, and the kept id must come back.
        repository.startChat(app, emptyMap())
        assertEquals(pushed, app.awaitStartedChat().conversationId())
    }
}
