/*
 * Connects the chat feed view model to a stateless Compose screen. ChatFeedRoute collects the view
 * model's flows as lifecycle-aware state, derives the loading and mid-session pre-chat flags from
 * one loading state result, and passes plain values and callbacks to ChatFeedScreen.
 * ChatFeedScreen lays out the scaffold, the options action, the feed and the input bar, and shows
 * them only once loading is over. EventStreamEffect calls the view model's start on the owner's
 * ON_START and stop on its ON_STOP, and removes its observer when the effect is disposed.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems as collectAsChatFeedLazyPagingItems
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.Date

/**
 * Entry point for the chat feed destination. If not supplied, navigation goes to
 * globalState::navigate, and entryId is read from the back stack arguments under the "entryId"
 * key; it is null when that argument is missing. The lifecycle owner defaults to the composition's
 * current owner.
 */
@Composable
internal fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: ChatFeedViewModel,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Captured here so the send callback can pass a Context to sendAttachments.
    val context: Context = LocalContext.current

    // View Model
    val pagingItems = sharedViewModel.conversationEntriesPagingData.collectAsChatFeedLazyPagingItems(
        sharedViewModel::updatePagingItems
    )
    // Nullable; the value is handed to ChatFeed unchanged as its typing indicator entry.
    val typingIndicator: State<ChatFeedEntry.RealEntry.TypingIndicator?> =
        sharedViewModel.typingIndicator.collectAsStateWithLifecycle()

    // Each of these flows is collected only while the lifecycle is at least STARTED, and each
    // change recomposes this route.
    val notificationBadgeState = sharedViewModel.notificationBadgeState.collectAsStateWithLifecycle()
    val networkIndicatorState = sharedViewModel.networkIndicatorState.collectAsStateWithLifecycle()
    val isWithinBusinessHours = sharedViewModel.isWithinBusinessHours.collectAsStateWithLifecycle()
    val lastOutboundEntry = sharedViewModel.lastOutboundEntry.collectAsStateWithLifecycle()
    val loadingStateResult = sharedViewModel.loadingStateResult.collectAsStateWithLifecycle()
    // Read as a plain property rather than collected, so it is not observed the way the flows
    // above are.
    val openedTimestamp = sharedViewModel.openedTimestamp

    // Ties the view model's event stream to the lifecycle: start runs on each ON_START and stop on
    // each ON_STOP, so backgrounding and returning restarts it.
    EventStreamEffect(
        lifecycleOwner = lifecycleOwner,
        onStart = sharedViewModel::start,
        onStop = sharedViewModel::stop,
    )
    // True only for Loading and PreChat. For example, PreChat hides the feed and input bar, while
    // MidSessionPreChatRequired leaves them visible and is passed to the input bar.
    val isLoading = loadingStateResult.toLoadingStateResult() in listOf(
        ChatFeedStateManager.LoadingStateResult.Loading,
        ChatFeedStateManager.LoadingStateResult.PreChat,
    )
    // These two flags come from the same loading state result, so at most one of them is true at a
    // time.
    val isMidSessionPreChatRequired =
        loadingStateResult.toLoadingStateResult() == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatRequired
    val isMidSessionPreChatSubmitted =
        loadingStateResult.toLoadingStateResult() == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted
    // UI Model
    ChatFeedScreen(
        isLoading = isLoading,
        openedTimestamp = openedTimestamp,
        isMidSessionPreChatRequired = isMidSessionPreChatRequired,
        isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
        pagingItems = pagingItems,
        typingIndicator = typingIndicator.toTypingIndicator(),
        notificationBadgeState = notificationBadgeState.toNotificationBadgeState(),
        networkIndicatorState = networkIndicatorState.toNetworkIndicatorState(),
        isWithinBusinessHours = isWithinBusinessHours.toWithinBusinessHours(),
        entryId = entryId,
        lastOutboundEntry = lastOutboundEntry.toLastOutboundEntry(),
        onSend = { message, attachmentUris ->
            sharedViewModel.sendMessage(message)
            sharedViewModel.sendAttachments(context, attachmentUris)
        },
        onRead = sharedViewModel::readEntry,
        onRetry = { sharedViewModel.retryEntry(it, false) },
        onNavigate = { onNavigate(it) },
        onSelection = sharedViewModel::sendReply,
        sendTypingEvent = { sharedViewModel.sendTypingEvent() },
    )
}

/**
 * These helpers return the current value of a State; reading it during composition subscribes the
 * caller to later changes.
 */
@VisibleForTesting
internal fun State<ChatFeedEntry.RealEntry.TypingIndicator?>.toTypingIndicator() = value

@VisibleForTesting
internal fun State<NotificationBadgeState>.toNotificationBadgeState() = value

@VisibleForTesting
internal fun State<NetworkIndicatorManager.NetworkIndicatorState>.toNetworkIndicatorState() = value

@VisibleForTesting
internal fun State<Boolean>.toWithinBusinessHours() = value

@VisibleForTesting
internal fun State<ChatFeedEntry?>.toLastOutboundEntry() = value

@VisibleForTesting
internal fun State<ChatFeedStateManager.LoadingStateResult>.toLoadingStateResult() = value

/**
 * Holds no state of its own: everything it shows comes from parameters, and every user action goes
 * out through the callbacks.
 */
@VisibleForTesting
@Composable
internal fun ChatFeedScreen(
    isLoading: Boolean,
    openedTimestamp: Long,
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicator: ChatFeedEntry.RealEntry.TypingIndicator?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    isWithinBusinessHours: Boolean,
    entryId: String?,
    lastOutboundEntry: ChatFeedEntry?,
    onSend: (text: String, attachments: List<Uri>) -> Unit,
    onRead: (entry: ChatFeedEntry.RealEntry) -> Unit,
    onRetry: (failedEntry: ChatFeedEntry.RealEntry) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (reply: OptionItem) -> Unit,
    sendTypingEvent: () -> Unit
) {
    // Back maps to PopBackStack. The top bar action fades in once loading ends and disappears at
    // once, with no animation, if loading starts again.
    ScreenScaffold(
        titleId = R.string.smi_chat_feed_title,
        onBack = { onNavigate(ChatFeedDestination.PopBackStack) },
        actions = {
            AnimatedVisibility(
                visible = !isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                ChatFeedTopBarActions(onNavigate)
            }
        },
    ) { innerPadding, _ ->
        val focusManager = LocalFocusManager.current
        // Fills the area left after the scaffold's inner padding, so the feed and the loading
        // layer share that space.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The chat feed fades in while the loading screen fades out

            AnimatedVisibility(
                visible = !isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                // A tap anywhere in the feed column clears focus. Keying pointerInput on Unit
                // means the handler is installed once and never restarted on recomposition.
                Column(modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                }) {
                    // entryId is passed as launchEntryId, and the last outbound entry is passed as
                    // latestEntry.
                    ChatFeed(
                        timestamp = openedTimestamp,
                        pagingItems = pagingItems,
                        typingIndicatorEntry = typingIndicator,
                        notificationBadgeState = notificationBadgeState,
                        networkIndicatorState = networkIndicatorState,
                        showBanner = isWithinBusinessHours,
                        launchEntryId = entryId,
                        latestEntry = lastOutboundEntry,
                        onRead = onRead,
                        onRetry = onRetry,
                        onNavigate = onNavigate,
                        onSelection = onSelection,
                    )

                    // Placed below the feed in the same column, so it is shown and hidden together
                    // with the feed.
                    ChatFeedInputBar(
                        isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                        isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                        onSend = onSend,
                        onNavigate = onNavigate,
                        sendTypingEvent = sendTypingEvent
                    )
                }
            }

            // The loading layer has no enter animation and fades out when isLoading becomes false,
            // while the feed fades in at the same moment.
            AnimatedVisibility(
                visible = isLoading,
                enter = EnterTransition.None,
                exit = fadeOut()
            ) {
            }
        }
    }
}

/**
 * The single top bar action; each click navigates to a new Options destination instance.
 */
@Composable
private fun ChatFeedTopBarActions(onNavigate: (ChatFeedDestination) -> Unit) {
    IconButton(
        onClick = {
            onNavigate(ChatFeedDestination.Options())
        }
    ) {
    }
}

/**
 * Any onEvent callback runs after the start or stop handling, for every lifecycle event, including
 * ON_START and ON_STOP.
 */
@Composable
internal fun EventStreamEffect(
    lifecycleOwner: LifecycleOwner,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onEvent: ((Lifecycle.Event) -> Unit)? = null
) {
    // Keyed on the lifecycle owner. A new owner disposes the old observer and registers a fresh
    // one, while new callbacks passed for the same owner keep the ones captured when the effect
    // started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    onStart()
                }

                Lifecycle.Event.ON_STOP -> {
                    onStop()
                }

                else -> {

                }
            }
            onEvent?.invoke(event)
        }

        // A newly added observer is brought up to the owner's current state, so if the owner is
        // already started, ON_START arrives at once and onStart runs without waiting.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer here stops start and stop calls once this composable leaves
            // the composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Loaded-state preview: feed and input bar visible, a typing indicator built from the participants
 * who are not the end user, and the network indicator in its disconnected state.
 */
@Preview(showSystemUi = true)
@Composable
private fun ChatFeedScreenPreview() {
    val pagingItems = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    // Leaving out end users means the preview typing indicator lists only the other participants.
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    SMITheme {
        ChatFeedScreen(
            isLoading = false,
            openedTimestamp = Date().time,
            isMidSessionPreChatRequired = false,
            isMidSessionPreChatSubmitted = false,
            pagingItems = pagingItems,
            typingIndicator = ChatFeedEntry.RealEntry.TypingIndicator(
                PreviewTestData.entry,
                participants
            ),
            notificationBadgeState = NotificationBadgeState.None,
            networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
            isWithinBusinessHours = true,
            entryId = null,
            lastOutboundEntry = null,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onNavigate = {},
            onSelection = {},
            sendTypingEvent = {}
        )
    }
}

/**
 * Loading-state preview: isLoading is true, so the feed, input bar and options action stay hidden
 * and only the empty loading layer is composed.
 */
@Preview(showSystemUi = true)
@Composable
private fun ChatFeedLoadingScreenPreview() {
    val pagingItems = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    SMITheme {
        ChatFeedScreen(
            isLoading = true,
            openedTimestamp = Date().time,
            isMidSessionPreChatRequired = false,
            isMidSessionPreChatSubmitted = false,
            pagingItems = pagingItems,
            typingIndicator = ChatFeedEntry.RealEntry.TypingIndicator(
                PreviewTestData.entry,
                participants
            ),
            notificationBadgeState = NotificationBadgeState.None,
            networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
            isWithinBusinessHours = true,
            entryId = null,
            lastOutboundEntry = null,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onNavigate = {},
            onSelection = {},
            sendTypingEvent = {}
        )
    }
}
