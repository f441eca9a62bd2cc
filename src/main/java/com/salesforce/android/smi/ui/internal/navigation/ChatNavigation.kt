/*
 * Turns chat feed destinations into NavHostController calls, acting as the handler that
 * AbstractNavigation runs after debouncing and after skipping a destination that matches the
 * current route. navigateHandler picks a strategy by destination type: single-top navigation
 * popped back to the chat feed, a reset of the graph for start and conversation-start pre-chat, or
 * popping back. Any exception while navigating is logged and answered by going to the start
 * destination. Extensions at the end find the hosting activity in a context chain and scope view
 * models to a destination's parent graph entry.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of the chat navigation interface.
 *
 * @property navController The [NavHostController] used for navigation.
 *
 * @param navController The [NavHostController] used for navigation.
 * @param coroutineScope The [CoroutineScope] used for navigation operations.
 * @param debounceInterval The interval in milliseconds used for debounce navigation.
 *
 */
internal class ChatNavigation(
    private val navController: NavHostController,
    coroutineScope: CoroutineScope,
    debounceInterval: Int
) : AbstractNavigation(navController, coroutineScope, debounceInterval) {

    /**
     * Rebuilt on each read; pops entries above the chat feed route while keeping it, and reuses
     * the top entry when it already shows the target, so repeated requests do not stack
     * duplicates.
     */
    private val singleTopOptions
        get() = navOptions {
            launchSingleTop = true
            restoreState = false
            popUpTo(ChatFeedDestination.ChatFeed().toDestinationPath) {
                saveState = false
                inclusive = false
            }
        }

    /**
     * Pops up to the root graph; with inclusive true the root entry goes too, so the new
     * destination starts a fresh stack.
     */
    private fun popUpGraphOptions(inclusive: Boolean) = navOptions {
        launchSingleTop = true
        restoreState = false
        popUpTo(navController.graph.id) {
            saveState = false
            this.inclusive = inclusive
        }
    }

    private fun navigateDefault(destination: ChatFeedDestination) {
        navController.navigate(destination.toDestinationPath, singleTopOptions)
    }

    /**
     * Both outcomes navigate: after a successful pop the stack is reset to start.
     */
    private fun popBackOrFinish() = navController.run {
        popBackStack().let {
            if (it) {
                navigateToStart()
            } else {
                // Nothing could be popped, so the hosting activity is finished, or start is shown
                // if no activity is found.
                context.getActivity()?.finish() ?: navigateToStart()
            }
        }
    }

    private fun navigatePreChat(destination: ChatFeedDestination) {
        // The mode comes from argsValueMap as a nullable string and is turned into a PreChatMode
        // by fromString.
        when (ChatFeedDestination.PreChat.PreChatMode.fromString(destination.argsValueMap["mode"] as String?)) {
            // ConversationStart clears everything down to the root graph but keeps the root entry.
            ChatFeedDestination.PreChat.PreChatMode.ConversationStart -> navController.navigate(
                destination.toDestinationPath, popUpGraphOptions(false)
            )

            // These modes stack on the chat feed like ordinary screens.
            ChatFeedDestination.PreChat.PreChatMode.SessionStart,
            ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt -> navController.navigate(
                destination.toDestinationPath, singleTopOptions
            )
        }
    }

    /**
     * Pops the root graph inclusively, so the back button on start has no earlier entry to return
     * to.
     */
    private fun navigateToStart(destination: ChatFeedDestination = ChatFeedDestination.Start()) {
        navController.navigate(destination.toDestinationPath, popUpGraphOptions(true))
    }

    override fun navigateHandler(destination: ChatFeedDestination) {
        try {
            when (destination) {
                is ChatFeedDestination.PopBackStack -> popBackOrFinish()
                is ChatFeedDestination.Start -> navigateToStart()
                is ChatFeedDestination.AttachmentViewer,
                is ChatFeedDestination.Options,
                is ChatFeedDestination.ChatFeed,
                is ChatFeedDestination.Form -> navigateDefault(destination)

                is ChatFeedDestination.PreChat -> navigatePreChat(destination)
            }
        } catch (e: Exception) {
            // Any failure ends on start, so the user is never left on a half-finished transition.
            logger.log(Level.WARNING, "Failed to navigate to destination: ${e.message}")
            navigateToStart()
        }
    }
}

/**
 * Follows baseContext through the ContextWrapper chain and returns null once a non-wrapper context
 * is reached.
 */
internal fun Context.getActivity(): ComponentActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

@Composable
internal fun NavBackStackEntry.rememberParentEntry(
    navController: NavHostController
): NavBackStackEntry {
    // Precondition: the destination must sit inside a parent graph, or the assertion throws.
    val parentId = destination.parent!!.id
    // Keyed on this entry, so the lookup reruns only when the entry changes.
    return remember(this) { navController.getBackStackEntry(parentId) }
}

// Wrapped version of viewModel that scopes the ViewModel to the parent graph's back stack entry
@Composable
internal inline fun <reified T : androidx.lifecycle.ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: androidx.lifecycle.ViewModelProvider.Factory? = null
): T {
    // Using the parent entry as store owner lets all destinations in one nested graph share a
    // single instance of T.
    val parentEntry = rememberParentEntry(navController = navController)
    return androidx.lifecycle.viewmodel.compose.viewModel(
        viewModelStoreOwner = parentEntry,
        factory = factory
    )
}
