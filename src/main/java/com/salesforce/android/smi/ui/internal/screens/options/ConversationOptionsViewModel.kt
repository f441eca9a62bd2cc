/*
 * Backs the conversation options screen, which offers menu items, a text search and recent search
 * history. Menu items are built from the active participants of the latest successful conversation
 * result. Search results are the loaded chat feed entries filtered by the submitted query. Every
 * derived state flow starts lazily in viewModelScope with an empty list as its initial value.
 * Selecting a menu item sends it as a reply and then navigates to the chat feed. Selecting a
 * search result first stores the current query in history and then navigates to that entry.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.RecentSearchHistoryRepository
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ConversationOptionsViewModel(
    conversation: Flow<Result<Conversation>>,
    pagedItems: Flow<ChatFeedPagingState>,
    private val sendReply: (OptionItem) -> Unit,
    private val onNavigate: (ChatFeedDestination) -> Unit,
    private val recentSearchHistoryRepository: RecentSearchHistoryRepository = RecentSearchHistoryRepository.getInstance(Unit),
): ViewModel() {

    /**
     * This flow starts collecting at its first subscriber and stays active for the view model's
     * lifetime. Until the repository emits, observers see an empty list.
     */
    val recentQueries = recentSearchHistoryRepository.getRecentQueries().stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    fun removeRecentQuery(index: Int) = recentSearchHistoryRepository.removeRecentQuery(index)

    /**
     * Non-success results are filtered out, so the last successful menu stays in place.
     * Participants without a client menu contribute nothing.
     */
    val menuItems = conversation.filterIsInstance<Result.Success<Conversation>>().map {
        it.data.activeParticipants.flatMap { participant -> participant.clientMenu?.optionItems ?: emptyList() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    fun selectMenuItem(optionItem: OptionItem) {
        sendReply.invoke(optionItem)
        onNavigate(ChatFeedDestination.ChatFeed(null))
    }

    private val mutableQuery: MutableStateFlow<String> = MutableStateFlow(String.EMPTY_STRING)
    val query = mutableQuery.asStateFlow()

    /**
     * Recomputes whenever either the query or the paging state changes. A null snapshot gives an
     * empty list.
     */
    val searchResults = combine(query, pagedItems) { query, pagingState ->
        pagingState.itemSnapshotList?.items
            ?.filterIsInstance<ChatFeedEntry.RealEntry>()
            ?.filter {
                // Keeps message entries whose sender role is not "System" and whose raw text
                // contains the query, ignoring case. Entries with null raw text are dropped. With
                // an empty query, contains("") is true, so every such message matches.
                it.contentType == ConversationEntryType.Message.name &&
                        it.sender.role != "System" &&
                        it.rawText?.contains(query, ignoreCase = true) ?: false
            } ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    fun selectSearchResult(entry: ChatFeedEntry.RealEntry) {
        // Records the query as submitted at selection time, which can be empty.
        recentSearchHistoryRepository.addRecentQuery(query.value)
        onNavigate(ChatFeedDestination.ChatFeed(entry.entryId))
    }

    fun submitQuery(query: String) {
        mutableQuery.value = query
    }

    companion object Factory {
        fun provideFactory(
            conversation: StateFlow<Result<Conversation>>,
            pagedItems: StateFlow<ChatFeedPagingState>,
            sendReply: (OptionItem) -> Unit,
            onNavigate: (ChatFeedDestination) -> Unit,
        ): ViewModelProvider.Factory = object: ViewModelProvider.Factory {
            // This always builds this view model with the default history repository and ignores
            // modelClass and extras. The unchecked cast therefore holds only when
            // ConversationOptionsViewModel is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) =
                ConversationOptionsViewModel(conversation, pagedItems, sendReply, onNavigate) as T
        }
    }
}
