/*
 * Bundles the state shared across the Compose UI: the nav controller, the root coroutine scope,
 * the configuration, the core and conversation clients, and optional color overrides. It serves as
 * the GlobalNavigation by forwarding route queries and navigation to a ChatNavigation that it
 * owns. rememberGlobalState creates the instance during composition and keeps it across
 * recompositions. By default, the clients are built from the context, with the conversation taken
 * from the configuration's conversationId.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.navigation.ChatNavigation
import com.salesforce.android.smi.ui.internal.navigation.GlobalNavigation
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import kotlinx.coroutines.CoroutineScope

/**
 * Internal class that holds all the global states that can be accessible across the SDK
 * */
public class SMIGlobalState(
    public val navController: NavHostController,
    private val rootCoroutineScope: CoroutineScope,
    public val uiConfiguration: UIConfiguration,
    public val coreClient: CoreClient,
    public val conversationClient: ConversationClient,
    public val colorsOverride: SMIColorSchemes? = null,
    public val animationDuration: Int = 500,
) : GlobalNavigation {
    // pass-through navigation implementation
    private val chatNavigation = ChatNavigation(navController, rootCoroutineScope, 200)
    /**
     * Each read asks chatNavigation, so the route reflects the controller at the time of access.
     */
    override val currentRoute: String?
        get() = chatNavigation.currentRoute
    override val previousRoute: String?
        get() = chatNavigation.previousRoute

    /**
     * Navigation runs through the ChatNavigation built from this state's navController and
     * rootCoroutineScope.
     */
    override fun navigate(destination: ChatFeedDestination) {
        chatNavigation.navigate(destination)
    }

    /**
     * Builds SMIGlobalState inside composition, so it must be called from a Composable.
     */
    public companion object Factory {
        @Composable
        public fun rememberGlobalState(
            context: Context,
            navController: NavHostController,
            rootCoroutineScope: CoroutineScope,
            uiConfiguration: UIConfiguration,
            // default initializers must be called before other params...
            coreClient: CoreClient = CoreClient.factory.create(context, uiConfiguration),
            conversationClient: ConversationClient = coreClient.conversationClient(uiConfiguration.conversationId),
            colorsOverride: SMIColorSchemes? = null,
        ): SMIGlobalState {
            // A new state, and with it a new ChatNavigation, is built only when one of these six
            // keys differs from the previous composition. Otherwise, the remembered instance is
            // returned.
            return remember(
                navController,
                rootCoroutineScope,
                uiConfiguration,
                coreClient,
                conversationClient,
                colorsOverride,
            ) {
                // animationDuration is not passed, so states made here always use the default of
                // 500.
                SMIGlobalState(
                    navController = navController,
                    rootCoroutineScope = rootCoroutineScope,
                    uiConfiguration = uiConfiguration,
                    coreClient = coreClient,
                    conversationClient = conversationClient,
                    colorsOverride = colorsOverride,
                )
            }
        }
    }
}
