/*
 * Renders a chat conversation as a bottom-anchored, reversed lazy list of paged entries, with an
 * optional typing bubble at the newest end and a date break after the oldest loaded entry.
 * ChatFeed owns one LazyListState and derives scroll flags from it. Those flags drive read
 * reporting during composition, the LaunchedEffects that scroll to the bottom or to a launch
 * entry, and the visibility of the notification badge. EntryItemAnimationContainer gives each
 * paged row a spring placement animation, LaunchToEntryEffect scrolls once per launch entry id,
 * and a preview composes the feed with sample paged data.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.firstFullyVisibleItemIndex
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isScrolledBack
import com.salesforce.android.smi.ui.internal.common.domain.extensions.peekUnreadOrNull
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToEntryId
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TypingBubbleEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.ComposedEntryPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

import java.util.Date

import kotlinx.coroutines.launch

/**
 * Declared on ColumnScope so it can use weight(1f) and fill whatever height the parent Column
 * leaves after its other children.
 */
@Composable
internal fun ColumnScope.ChatFeed(
    timestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    typingIndicatorEntry: ChatFeedEntry.RealEntry.TypingIndicator?,
    notificationBadgeState: NotificationBadgeState,
    networkIndicatorState: NetworkIndicatorState,
    showBanner: Boolean,
    launchEntryId: String?,
    latestEntry: ChatFeedEntry?,
    onRead: (ChatFeedEntry.RealEntry) -> Unit,
    onRetry: (ChatFeedEntry.RealEntry) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
) {
    // The same state is shared by the LazyColumn, every scroll effect and the badge's scroll
    // request, so they all act on one list.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // derivedStateOf makes readers recompose only when the derived value changes, not on every
    // scroll frame.
    val isScrolledBack by remember { derivedStateOf { listState.isScrolledBack() } }
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    // Feeds the read tracking below, which looks up the unread entry at this index.
    val firstFullyVisibleItemIndex by remember { derivedStateOf { listState.firstFullyVisibleItemIndex } }

    // Date break shown after the oldest loaded entry
    val dateMarker = ChatFeedEntry.SyntheticEntry(
        ChatFeedEntry.SyntheticEntry.SyntheticEntryType.DateBreak,
        pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp ?: timestamp
    )

    // Remembers the key last scrolled for. It starts null, so the first run of the latest-entry
    // effect always scrolls.
    var latestEntryKeyId by remember { mutableStateOf<String?>(null) }

    // Keep track of last read item while the list is not scrolling
    if (isScrolling.not()) {
        // This runs in composition, not in an effect, so onRead is called on every recomposition
        // while the list is idle and peekUnreadOrNull returns an entry. Callers must tolerate
        // repeated calls for the same entry.
        pagingItems.peekUnreadOrNull(firstFullyVisibleItemIndex)?.let { entry ->
            onRead(entry)
        }
    }

    // Scroll to the bottom whenever the latest entry changes.
    LaunchedEffect(latestEntry?.keyId) {
        // Example: the stored value is null and the key becomes "a", so it stores "a" and scrolls.
        // When the key becomes "b" it scrolls again. If latestEntry later turns null, null differs
        // from "b", so the null is stored and the list still scrolls.
        if (latestEntryKeyId == null || latestEntry?.keyId != latestEntryKeyId) {
            latestEntryKeyId = latestEntry?.keyId
            // No predicate is passed here, so this scroll happens even when the user has scrolled
            // back.
            listState.scrollToBottom()
        }
    }

    // Scrolling to bottom everytime new entries are added, unless user tries to read previous conversation
    LaunchedEffect(pagingItems.loadState.source.refresh, typingIndicatorEntry?.isActive, isScrolledBack) {
        // True when the source refresh has finished and is idle, rather than loading or in error.
        val isInitialState = pagingItems.loadState.source.refresh is LoadState.NotLoading

        // The predicate captures the values from this launch. The effect restarts whenever the
        // refresh state, typing activity or scrolled-back flag changes, so the scroll is skipped
        // while the user reads older entries, unless the typing bubble is active or the refresh is
        // idle.
        listState.scrollToBottom(
            pagingItems = pagingItems,
            predicate = {
                isScrolledBack.not() && (typingIndicatorEntry?.isActive == true || isInitialState)
            }
        )
    }

    // Launch to a specific entry.
    LaunchToEntryEffect(launchEntryId, listState, pagingItems)

    // The Box lets the badge overlay the list at the bottom center instead of taking its own row.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner is placed above the list, and the bottom arrangement pushes it down when
            // the list is short.
            ServiceUnavailableBanner(networkIndicatorState, showBanner)

            // With reverseLayout, index 0 sits at the bottom. The first item declared (the typing
            // bubble) is lowest, paged items follow upward, and the date marker declared last ends
            // up at the top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SMIDimens.Padding.dp12),
                state = listState,
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
            ) {
                if (typingIndicatorEntry?.isActive == true) {
                    // This item has its own key, so toggling the bubble does not shift the keys of
                    // the paged rows.
                    item(key = typingIndicatorEntry.keyId) {
                        TypingBubbleEntry(typingIndicatorEntry)
                    }
                }

                // itemKey and itemContentType handle not-yet-loaded slots. Stable keys let
                // animateItemPlacement follow rows as new entries are inserted.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType }
                ) {
                    EntryItemAnimationContainer(this) {
                        // Indexing LazyPagingItems reports access to the pager, which can trigger
                        // loading of further pages as the user scrolls.
                        val item = pagingItems[it]
                        when {
                            // A null item is a slot whose data has not loaded yet, so a
                            // placeholder keeps the row's space.
                            item == null -> ComposedEntryPlaceholder()
                            item is ChatFeedEntry.SyntheticEntry -> SyntheticEntryContainer(item, onNavigate)
                            item is ChatFeedEntry.RealEntry.AutomatedEntry -> AutomatedEntryContainer(
                                item,
                                launchEntryId
                            )
                            item is ChatFeedEntry.RealEntry.ComposedEntry -> ComposedEntryContainer(
                                item, launchEntryId, onRetry, onNavigate, onSelection
                            )
                        }
                    }
                }

                // The marker's timestamp comes from the last item in the loaded snapshot, or from
                // the timestamp parameter when nothing is loaded, so the break tracks the oldest
                // loaded entry.
                item(key = dateMarker.keyId) {
                    // An empty navigation lambda means tapping the date break does nothing.
                    SyntheticEntryContainer(dateMarker) {}
                }
            }
        }

        // The badge shows only while scrolled back. Its request launches in the composition's
        // scope because scrolling is a suspend call.
        NotificationBadge(
            visible = isScrolledBack,
            notificationBadgeState = notificationBadgeState,
            onScrollToBottomRequest = { scope.launch { listState.scrollToBottom() } }
        )
    }
}

@Preview
@Composable
private fun ChatFeedPreview() {
    // Collects the sample paging flow the same way the real screen would, so the feed shows paged
    // rows in the preview.
    val pagingItems: LazyPagingItems<ChatFeedEntry> = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    SMITheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChatFeed(
                timestamp = Date().time,
                pagingItems = pagingItems,
                typingIndicatorEntry = null,
                notificationBadgeState = NotificationBadgeState.None,
                networkIndicatorState = NetworkIndicatorState.Disconnected,
                showBanner = true,
                launchEntryId = null,
                latestEntry = null,
                onRead = {},
                onRetry = {},
                onNavigate = {},
                onSelection = {}
            )
        }
    }
}

/**
 * animateItemPlacement is experimental and is only available on LazyItemScope, which is why the
 * item scope is passed in explicitly.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun EntryItemAnimationContainer(
    scope: LazyItemScope,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = scope.animateItemPlacement(
            animationSpec = spring(
                stiffness = Spring.StiffnessMedium
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Scrolls to the entry if the entry id is provided.
 *
 * @param entryId The entry id to scroll to.
 * @param listState The list state to scroll.
 * @param items The paged items containing the entry.
 */
@Composable
private fun LaunchToEntryEffect(
    entryId: String?,
    listState: LazyListState,
    items: LazyPagingItems<ChatFeedEntry>,
) {
    // Keyed on the id, so it scrolls once per distinct id. A null id does nothing, and recomposing
    // with the same id does not scroll again.
    LaunchedEffect(entryId) {
        entryId?.let { listState.scrollToEntryId(it, items) }
    }
}
