// Stand-in for the messaging SDK's NavigationHost: the chat's navigation graph. The feed's view
// model is shared by the feed, the pre-chat form, the options screen and the form screen; a
// destination with no screen here (attachment viewer) fails to navigate, and ChatNavigation falls
// back to the start.
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.form.FormMessageRoute
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRoute
import com.salesforce.android.smi.ui.internal.screens.options.FeedConversationOptions
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRoute

@Composable
internal fun NavigationHost(state: SMIGlobalState) {
    val feed: ChatFeedViewModel = viewModel(factory = viewModelFactory { initializer { ChatFeedViewModel(state) } })
    NavHost(navController = state.navController, startDestination = ChatFeedDestination.Start().route) {
        composable(ChatFeedDestination.Start().route) { ChatFeedRoute(it, state, feed) }
        composable(ChatFeedDestination.ChatFeed().route, listOf(optionalArgument("entryId"))) { ChatFeedRoute(it, state, feed) }
        composable(ChatFeedDestination.PreChat().route, listOf(optionalArgument("mode"))) { PreChatRoute(it, state, feed) }
        composable(ChatFeedDestination.Form("{entryId}").route, listOf(optionalArgument("entryId"))) { FormMessageRoute(it, state, feed) }
        composable(ChatFeedDestination.Options().route) { ConversationOptionsRoute(state, remember { FeedConversationOptions(feed) }) }
    }
}

private fun optionalArgument(name: String) = navArgument(name) {
    type = NavType.StringType
    nullable = true
}
