package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.paging.LoadState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isOnlyHiddenPreChatEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isPreChatFormEnabled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Class that listens to state flows related to managing the showing/hiding of chat feed among other information like pre-chat submission status etc.
 * Following are the list of checks made before deciding what must be shown on the screen:
 * - [Loading] while remote config or conversation request are loading, or while the chat feed is refreshing
 * - [Pre Chat] when no conversation exists, pre-chat is unsubmitted and TC or the pre-chat form is enabled
 * - [Pre Chat Submitted] when only hidden pre-chat is enabled, or pre-chat was submitted and no conversation exists
 * - [Mid Session Pre Chat] when the chat feed requires mid-session pre-chat
 * - [Open chat feed] otherwise
 */
internal class ChatFeedStateManager(
) {
    
    private val logger = Logger.getLogger(loggerName)
    
    // Loading states possible basis the state flows
    enum class LoadingStateResult(
        val destination: ChatFeedDestination = ChatFeedDestination.ChatFeed(null)
    ) {
        // Every entry except PreChat carries the ChatFeed(null) destination, including Loading and
        // the submitted states.
        Loading,
        PreChat(ChatFeedDestination.PreChat()),
        PreChatSubmitted,
        MidSessionPreChatRequired,
        MidSessionPreChatSubmitted,
        ChatFeed
    }

    // Perform logic checks and decide what to show
    fun computeState(
        remoteConfigFlow: Flow<Result<RemoteConfiguration>>,
        conversationFlow: Flow<Result<Conversation>>,
        preChatSubmissionStatusFlow: Flow<PreChatRouteShared.PreChatSubmissionStatus>,
        pagingStateFlow: Flow<ChatFeedPagingState>,
        stateAction: suspend (LoadingStateResult) -> Unit
    ) = combine(
        remoteConfigFlow,
        conversationFlow.distinctUntilChangedBy { it::class.java },
        preChatSubmissionStatusFlow,
        pagingStateFlow
    ) { remoteConfiguration, conversationResult, preChatSubmissionStatus, chatFeedPagingState ->

        logger.log(Level.INFO, "${remoteConfiguration::class.java.simpleName}<${RemoteConfiguration::class.java.simpleName}>${if (remoteConfiguration is Result.Error) ": ${remoteConfiguration.exception.message}" else ""}")
        logger.log(Level.INFO, "${conversationResult::class.java.simpleName}<${Conversation::class.java.simpleName}>${if (conversationResult is Result.Error) ": ${conversationResult.exception.message}" else ""}")

        // Order decides the result. Any loading wins first. A missing or failed remote
        // configuration, or an existing conversation, goes straight to the chat feed. Pre-chat is
        // weighed only when the conversation is neither loading nor Success.
        var loadingStateResult = when {
            remoteConfiguration is Result.Loading -> {
                logger.log(Level.INFO, "Remote Configuration loading")
                LoadingStateResult.Loading
            }

            conversationResult is Result.Loading -> {
                logger.log(Level.INFO, "Display loading screen while we attempt to fetch the conversation")
                LoadingStateResult.Loading
            }

            remoteConfiguration is Result.Empty || remoteConfiguration is Result.Error -> {
                logger.log(Level.INFO, "Remote Configuration missing or failed")
                LoadingStateResult.ChatFeed
            }

            conversationResult is Result.Success -> {
                logger.log(Level.INFO, "Conversation exists. Proceed to the chat feed")
                LoadingStateResult.ChatFeed
            }

            // This is checked before the hidden-only case, so a configuration with terms and
            // conditions or a form shows the form even if hidden pre-chat is also enabled.
            preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted && remoteConfiguration is Result.Success &&
                remoteConfiguration.data.run {
                    isTermsAndConditionsEnabled || isPreChatFormEnabled
                } -> {
                logger.log(Level.INFO, "Conversation missing and remote configuration should load pre-chat.")
                LoadingStateResult.PreChat
            }

            preChatSubmissionStatus == PreChatSubmissionStatus.Unsubmitted &&
                remoteConfiguration is Result.Success &&
                remoteConfiguration.data.isOnlyHiddenPreChatEnabled -> {
                logger.log(Level.INFO, "Only Hidden pre-chat is enabled.")
                LoadingStateResult.PreChatSubmitted
            }

            // Unsubmitted pre-chat with nothing enabled falls through to the chat feed.
            preChatSubmissionStatus == PreChatSubmissionStatus.Submitted
                && remoteConfiguration is Result.Success -> {
                logger.log(Level.INFO, "Pre-Chat was submitted and no existing conversation found.")
                LoadingStateResult.PreChatSubmitted
            }

            else -> {
                logger.log(Level.INFO, "Otherwise, open chat feed")
                LoadingStateResult.ChatFeed
            }
        }

        logger.log(Level.INFO, "Post computeState $loadingStateResult")
        // This second pass refines only ChatFeed. A paging refresh in progress wins over
        // mid-session pre-chat, and the mid-session result follows the submission status.
        loadingStateResult = when {
            loadingStateResult == LoadingStateResult.ChatFeed
                && chatFeedPagingState.refreshState == LoadState.Loading -> LoadingStateResult.Loading

            loadingStateResult == LoadingStateResult.ChatFeed && chatFeedPagingState.isMidSessionPreChatRequired -> when (preChatSubmissionStatus) {
                PreChatSubmissionStatus.Submitted -> LoadingStateResult.MidSessionPreChatSubmitted
                PreChatSubmissionStatus.Unsubmitted -> LoadingStateResult.MidSessionPreChatRequired
            }

            else -> loadingStateResult
        }

        // combine waits until all four flows have emitted once, then recomputes on any emission.
        // distinctUntilChangedBy drops conversation updates of the same Result subclass.
        // distinctUntilChanged below passes on only a changed result.
        loadingStateResult
    }.distinctUntilChanged().map {
        // stateAction runs on Dispatchers.IO within the collector's coroutine, so actions for
        // successive states run in order and are cancelled when the collector stops.
        withContext(Dispatchers.IO) {
            stateAction(it)
        }
        it
    }

    companion object {
        /**
         * The name of this class, used for the logger.
         */
        val loggerName: String = ChatFeedStateManager::class.java.name
    }
}
