/*
 * Builds the conversation options screen. A route composable creates a
 * ConversationOptionsViewModel from the shared route object's conversation, paged items and reply
 * sender, collects its four state flows and hands them, with its handler methods, to a stateless
 * screen. The screen puts a search panel inside a branded scaffold and passes the client menu to
 * the panel as slot content. Navigation from the view model and from closing the screen goes
 * through onNavigate, which defaults to globalState.navigate.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Routing for displaying [ConversationOptionsScreen].
 */
@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = { dest -> globalState.navigate(dest) }
) {
    // The factory runs only when the ViewModel store has no instance yet, so later recompositions
    // keep the first view model and the sharedViewModel and onNavigate it captured then.
    val viewModel = viewModel<ConversationOptionsViewModel>(
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a ConversationOptionsViewModel. The cast relies
            // on the viewModel<ConversationOptionsViewModel> call requesting that same type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConversationOptionsViewModel(
                    conversation = sharedViewModel.conversation,
                    pagedItems = sharedViewModel.pagedItems,
                    sendReply = sharedViewModel::sendReply,
                    onNavigate = onNavigate
                ) as T
            }
        }
    )
    // Each flow is collected only while the lifecycle is at least STARTED. Reading these delegated
    // values recomposes the route whenever one changes.
    val recentQueries by viewModel.recentQueries.collectAsStateWithLifecycle()
    val searchQuery by viewModel.query.collectAsStateWithLifecycle()
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle()
    val menuItems by viewModel.menuItems.collectAsStateWithLifecycle()
    // Closing the screen returns to the chat feed by navigating to ChatFeed with a null argument.
    ConversationOptionsScreen(
        recentQueries = recentQueries,
        searchQuery = searchQuery,
        searchResults = searchResults,
        onQueryChanged = viewModel::submitQuery,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        onSelectSearchResult = viewModel::selectSearchResult,
        menuItems = menuItems,
        onSelectMenuItem = viewModel::selectMenuItem,
        onClose = { onNavigate(ChatFeedDestination.ChatFeed(null)) },
    )
}

/**
 * Composable for display recent queries + search results + client menu items.
 */
@Composable
internal fun ConversationOptionsScreen(
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.RealEntry>,
    onQueryChanged: (query: String) -> Unit,
    onRemoveRecentQuery: (index: Int) -> Unit,
    onSelectSearchResult: (entry: ChatFeedEntry.RealEntry) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (item: OptionItem) -> Unit,
    onClose: () -> Unit,
) = ScreenScaffold(
    title = stringResource(id = R.string.smi_participant_client_menu_title),
    onBack = onClose,
    containerColor = MaterialTheme.branding.options.participantClientMenuBackground
) { contentPadding, _ ->
    SearchPanel(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        recentQueries = recentQueries,
        searchQuery = searchQuery,
        searchResults = searchResults,
        onQueryChanged = onQueryChanged,
        onRemoveRecentQuery = onRemoveRecentQuery,
        onSelectSearchResult = onSelectSearchResult,
    ) {
        // ClientMenu is passed as SearchPanel's trailing content lambda, so the panel decides
        // where the menu appears.
        ClientMenu(
            menuItems = menuItems,
            onSelectMenuItem = onSelectMenuItem
        )
    }
}

/**
 * Renders the screen with sample data inside SMITheme.
 */
@Composable
private fun ConversationOptionsScreenPreview() = SMITheme {
    // The empty trailing lambda fills onClose, the screen's last parameter.
    ConversationOptionsScreen(
        recentQueries = List(3) { "Recent $it" },
        searchQuery = "test",
        searchResults = PreviewTestData.entryList.map(ChatFeedEntry.RealEntry::ComposedEntry),
        menuItems = List(3) {
            // Each item gets an id like "item0", a null second argument and a title like "Title
            // 0", built from the list index.
            OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                "item$it",
                null,
                "Title $it"
            )
        },
        onQueryChanged = {},
        onRemoveRecentQuery = {},
        onSelectSearchResult = {},
        onSelectMenuItem = {}
    ) { }
}
