/*
 * Computes which item of a LazyListState is the first one fully on screen, and scrolls the list,
 * treating item 0 as the bottom of the chat feed. scrollToEntryId jumps to an entry's index when
 * findIndexByEntryId finds it, and otherwise falls back to the bottom. The paging overload scrolls
 * only when the caller's predicate holds and the source refresh is idle.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry

/**
 * Get index of first full visible item based on LazyListState
 */
internal val LazyListState.firstFullyVisibleItemIndex: Int
    get() = if (firstVisibleItemScrollOffset == 0) {
        // fully visible
        firstVisibleItemIndex
    } else {
        (firstVisibleItemIndex + 1)
            .coerceAtMost(layoutInfo.totalItemsCount - 1)
            .coerceAtLeast(0)
    }

/**
 * Returns true if list state is scrolled back at least 5 items from the bottom
 */
internal fun LazyListState.isScrolledBack(): Boolean {
    // A partly scrolled item at index 4 counts as index 5, so it returns true.
    return firstFullyVisibleItemIndex >= 5
}

internal suspend fun LazyListState.scrollToBottom() {
    // When already at item 0 with no offset, nothing is scrolled.
    if (canScrollBackward) {
        scrollToItem(0, 0)
    }
}

internal suspend fun LazyListState.scrollToEntryId(entryId: String?, pagingItems: LazyPagingItems<ChatFeedEntry>) {
    val nextScrollIndex = entryId?.let {
        pagingItems.findIndexByEntryId(it)
    }
    if (nextScrollIndex != null) {
        scrollToItem(nextScrollIndex, 0)
    } else { scrollToBottom() }
}

internal suspend fun LazyListState.scrollToBottom(
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    predicate: () -> Boolean
) {
    // Only the source refresh state is checked, so append and prepend loads do not block the
    // scroll.
    val isNotLoading = pagingItems.loadState.source.refresh is LoadState.NotLoading
    if (predicate() && isNotLoading) {
        scrollToBottom()
    }
}
