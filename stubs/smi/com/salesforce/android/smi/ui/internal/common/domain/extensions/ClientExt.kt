// Stand-in for the messaging SDK's client extensions that the feed calls: the remote
// configuration, network and business-hours state, typing, paged entries and their paging state,
// unread state, the reading of an entry's message, finding an entry among the feed's items, and a
// participant's role.
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun CoreClient.getRemoteConfiguration(): Flow<Result<RemoteConfiguration>> = flow { emit(retrieveRemoteConfiguration()) }

internal fun CoreClient.networkIndicatorState(scope: CoroutineScope): Flow<NetworkIndicatorManager.NetworkIndicatorState> =
    NetworkIndicatorManager(scope, connectivity()).flow

/** The in-process server keeps no hours, so the chat is always open. */
fun CoreClient.isWithinBusinessHours(openedTimestamp: Long): Flow<Boolean> = flowOf(openedTimestamp >= 0)

fun ConversationClient.getOpenedTimestamp(): Long = openedTimestamp

/** Nobody but the user writes on the in-process server, so no one is typing. */
internal fun ConversationClient.typingIndicator(scope: CoroutineScope): Flow<ChatFeedEntry.RealEntry.TypingIndicator?> =
    flowOf(null)

internal fun ConversationClient.getThrottled(): ThrottledConversationClient = ThrottledConversationClient.getInstance(this)

/** The conversation's entries, newest first, as the feed pages them. */
internal fun ConversationClient.conversationEntriesPagingData(
    conversation: Flow<Result<Conversation>>,
): Flow<PagingData<ChatFeedEntry>> = getConversationEntries().map { result ->
    PagingData.from(result.getData().orEmpty().sortedByDescending { it.timestamp }.map { it.getAsChatFeedEntry() })
}

internal fun ConversationClient.hasUnreadInboundEntry(conversation: Flow<Result<Conversation>>): Flow<Boolean> =
    getConversationEntries().map { result ->
        result.getData().orEmpty().any { !it.sender.isLocal && it.status != ConversationEntryStatus.Read }
    }

internal fun ConversationEntry.getAsChatFeedEntry(): ChatFeedEntry = when (entryType) {
    ConversationEntryType.Message -> ChatFeedEntry.RealEntry.ComposedEntry(this)
    else -> ChatFeedEntry.RealEntry.IgnoredEntry(this)
}

fun ConversationEntry.getMessage(): Message? = (payload as? EntryPayload.MessagePayload)?.message

/** Where the entry with this id stands in the feed's loaded items, or null. */
internal fun LazyPagingItems<ChatFeedEntry>.findIndexByEntryId(entryId: String): Int? =
    itemSnapshotList.indexOfFirst { (it as? ChatFeedEntry.RealEntry)?.entryId == entryId }.takeIf { it >= 0 }

/** The text an entry shows, for search; null when it holds no text. */
val ConversationEntry.rawText: String?
    get() = (getMessageContent() as? StaticContentFormat.TextFormat)?.text

fun ConversationEntry.getMessageContent(): StaticContentFormat? = (getMessage() as? Message.StaticContentMessage)?.staticContent

val RemoteConfiguration.isPreChatFormEnabled: Boolean
    get() = forms.any { form -> form.formFields.any { !it.isHidden } }

val RemoteConfiguration.isTermsAndConditionsEnabled: Boolean
    get() = termsAndConditions?.isTermsAndConditionsEnabled == true

/** The conversation's pre-chat form had fields that the user saw. */
val Conversation.hasVisiblePreChat: Boolean
    get() = preChatFields.orEmpty().any { !it.isHidden }

/** The user answered the pre-chat fields that they saw. */
val Conversation.hasCompletedFields: Boolean
    get() = preChatFields.orEmpty().filterNot { it.isHidden }.any { it.userInput.isNotEmpty() }

val Conversation.isTermsAndConditionsEnabled: Boolean
    get() = termsAndConditions?.isTermsAndConditionsEnabled == true

val RemoteConfiguration.isOnlyHiddenPreChatEnabled: Boolean
    get() = !isPreChatFormEnabled && !isTermsAndConditionsEnabled && forms.any { it.hiddenFormFields.isNotEmpty() }

private fun CoreClient.connectivity(): Flow<NetworkConnectivityStatus> = flowOf(NetworkConnectivityStatus.Connected)

enum class ParticipantRoleType { EndUser, Agent, Chatbot, System, Router, Unknown }

/** The participant's role by the name the server gives it; Unknown for any other. */
val Participant.roleType: ParticipantRoleType
    get() = ParticipantRoleType.entries.firstOrNull { it.name == role } ?: ParticipantRoleType.Unknown

/** The unread entry at index among the loaded items, without asking the pager for more; else null. */
internal fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(index: Int): ChatFeedEntry.RealEntry? =
    (itemSnapshotList.getOrNull(index) as? ChatFeedEntry.RealEntry.ComposedEntry)?.takeIf { it.isUnread }

/** Presents the feed's entries and hands each change of the loaded items and load states to onUpdate. */
@Composable
internal fun Flow<PagingData<ChatFeedEntry>>.collectAsLazyPagingItems(
    onUpdate: (ChatFeedPagingState) -> Unit,
): LazyPagingItems<ChatFeedEntry> {
    val items = collectAsLazyPagingItems()
    val snapshot = items.itemSnapshotList
    val loadState = items.loadState
    LaunchedEffect(snapshot, loadState) { onUpdate(ChatFeedPagingState(loadState.refresh, loadState.prepend, snapshot)) }
    return items
}
