/*
 * Holds the list of recent search queries in a MutableStateFlow and exposes it as a read-only
 * StateFlow. Queries are appended in order, and duplicates are kept. Removal is by position. The
 * constructor is private, so instances come only through the companion holder.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/*
 * This repository is used to maintain the history of recent search queries.
 */
internal class RecentSearchHistoryRepository private constructor() {

    private val mutableRecentQueries = MutableStateFlow<List<String>>(emptyList())
    private val recentQueries = mutableRecentQueries.asStateFlow()

    /**
     * Returns null and changes nothing for blank input. For example, adding "  " to ["a"] leaves
     * ["a"], while adding "b" gives ["a", "b"].
     */
    fun addRecentQuery(query: String) = query.takeUnless { it.isBlank() }?.let { value ->
        mutableRecentQueries.value = recentQueries.value.plus(value)
    }

    fun getRecentQueries() = recentQueries

    fun removeRecentQuery(index: Int) {
        val currentList = recentQueries.value.toMutableList()
        // An index outside the list, such as 2 for a two-item list, is ignored and triggers no
        // emission.
        if (index in currentList.indices) {
            currentList.removeAt(index)
            mutableRecentQueries.value = currentList
        }
    }

    companion object : SingletonHolder<RecentSearchHistoryRepository, Unit>({
        RecentSearchHistoryRepository()
    })
}
