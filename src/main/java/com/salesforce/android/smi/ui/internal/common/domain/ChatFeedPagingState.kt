/*
 * Holds the chat feed's paging load states and its latest item snapshot, and answers lookups over
 * that snapshot. Both lookups scan the snapshot in list order and return null when there is no
 * snapshot, so a missing snapshot behaves like an empty one.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError

internal data class ChatFeedPagingState(
    val refreshState: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
    val prependState: LoadState = LoadState.NotLoading(endOfPaginationReached = false),
    val itemSnapshotList: ItemSnapshotList<ChatFeedEntry>? = null,
) {
    /**
     * Drops placeholders and entries that are not real, then returns the first entry whose id
     * matches, so duplicate ids resolve to the earliest one.
     */
    fun getEntryById(entryId: String): ChatFeedEntry.RealEntry? = itemSnapshotList
        ?.mapNotNull { entry -> (entry as? ChatFeedEntry.RealEntry) }
        ?.find { entry -> entry.entryId == entryId }

    val midSessionErrorEntry: ChatFeedEntry.RealEntry.ComposedEntry? get() {
        // Returns the first outbound entry if it carries the error. Otherwise, Return null
        itemSnapshotList ?: return null
        val firstOutboundIndex = itemSnapshotList.indexOfFirst {
            (it as? ChatFeedEntry.RealEntry.ComposedEntry)?.isOutboundEntry == true
        }
        if (firstOutboundIndex == -1) return null

        // Only an error on the first outbound entry counts: with outbound entries at indexes 2 and
        // 5 and the error at 5, the indexes differ and the result is null; no error gives -1,
        // which also yields null.
        val errorEntryIndex = itemSnapshotList.indexOfFirst {
            it is ChatFeedEntry.RealEntry.ComposedEntry &&
                    it.isOutboundEntry &&
                    it.error is NetworkError.ExpectationFailedError
        }
        if (errorEntryIndex != firstOutboundIndex) return null

        return itemSnapshotList.getOrNull(errorEntryIndex) as? ChatFeedEntry.RealEntry.ComposedEntry
    }

    /**
     * True exactly when midSessionErrorEntry finds an entry.
     */
    val isMidSessionPreChatRequired: Boolean get() = midSessionErrorEntry != null
}
