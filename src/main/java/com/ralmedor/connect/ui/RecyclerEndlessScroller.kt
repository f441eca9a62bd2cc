/*
 * Triggers paging as the user scrolls a linear list. When the listener is idle and reports more
 * data, it asks for the next page once the last visible row comes within a threshold of the end.
 */
package com.ralmedor.connect.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerEndlessScroller(
        private val listener: LoadListener,
        private val layoutManager: LinearLayoutManager,
        private val emptyListItemCount: Int,
        private val visibleItemsThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!listener.isLoading && listener.hasMore) {
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val baseItemCount = emptyListItemCount

            // Placeholder items of an empty list don't count as loaded content
            if (totalItemCount > baseItemCount && totalItemCount <= lastVisibleItem + visibleItemsThreshold + baseItemCount) {
                listener.loadMore()
            }
        }
    }

    interface LoadListener {
        val isLoading: Boolean
        val hasMore: Boolean
        fun loadMore()
    }
}
