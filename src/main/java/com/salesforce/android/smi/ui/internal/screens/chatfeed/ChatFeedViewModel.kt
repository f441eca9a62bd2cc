package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasUnreadInboundEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getOpenedTimestamp
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getThrottled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getAsChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessage
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getRemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mutableStateIn
import com.salesforce.android.smi.ui.internal.common.domain.extensions.networkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isWithinBusinessHours
import com.salesforce.android.smi.ui.internal.common.domain.extensions.typingIndicator
import com.salesforce.android.smi.ui.internal.common.domain.extensions.conversationEntriesPagingData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.LoadingStateResult
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Each collaborator defaults to the value held by globalState and can be replaced through the
 * constructor.
 */
internal class ChatFeedViewModel(
    globalState: SMIGlobalState,
    private val coreClient: CoreClient = globalState.coreClient,
    private val conversationClient: ConversationClient = globalState.conversationClient,
    private val onNavigate: (destination: ChatFeedDestination) -> Unit = globalState::navigate,
    chatFeedStateManager: ChatFeedStateManager = ChatFeedStateManager(),
) : ViewModel(),
    ChatFeedSharedViewModel {
    /**
     * This is read once at construction, so later changes to the UI configuration are not seen
     * here.
     */
    private val createConversationOnSubmit = globalState.uiConfiguration.createConversationOnSubmit

    /**
     * Opened timestamp used for business hours logic.
     */
    val openedTimestamp = conversationClient.getOpenedTimestamp()

    /**
     * State of the Remote Configuration.
     */
    private val remoteConfigurationState = coreClient.getRemoteConfiguration().mutableStateIn(viewModelScope, Result.Loading)
    /**
     * This is the read-only view of remoteConfigurationState. Values written by
     * updateRemoteConfiguration reach every reader of this flow, including the loading state
     * computation.
     */
    override val remoteConfiguration = remoteConfigurationState.stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * Pre-chat submission status.
     **/
    private val preChatSubmissionStatusState =
        MutableStateFlow<PreChatRouteShared.PreChatSubmissionStatus>(PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted)
    override val preChatSubmissionStatus = preChatSubmissionStatusState.asStateFlow()

    /**
     * The ongoing conversation.
     */
    override val conversation = conversationClient.getConversation().stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * PagedItems of entries in the conversation.
     */
    private val pagingItemsState = MutableStateFlow(ChatFeedPagingState())
    override val pagedItems = pagingItemsState.asStateFlow()

    /**
     * Network Indicator State
     */
    val networkIndicatorState = coreClient.networkIndicatorState(viewModelScope)
        .stateIn(viewModelScope, SharingStarted.Lazily, NetworkIndicatorManager.NetworkIndicatorState.None)

    /**
     * Whether the conversation is within business hours.
     */
    val isWithinBusinessHours = coreClient.isWithinBusinessHours(openedTimestamp = openedTimestamp)
        .stateIn(viewModelScope, SharingStarted.Lazily, true)

    /**
     * Typing Indicator State
     */
    val typingIndicator = conversationClient.typingIndicator(viewModelScope).combine(pagedItems) { typingIndicator, chatFeedPagingState ->
        // This checks to see if there is an outgoing entry.
        val isOutboundEntry = (chatFeedPagingState.itemSnapshotList?.firstOrNull() as? ChatFeedEntry.RealEntry.ComposedEntry)?.isOutboundEntry
        if (isOutboundEntry == true) null else typingIndicator
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Conversation entries.
     */
    val conversationEntriesPagingData = conversationClient.conversationEntriesPagingData(conversation)
        .cachedIn(viewModelScope)

    /**
     * Notification badge state, derived from typing activity and unread inbound entries.
     */
    val notificationBadgeState: StateFlow<NotificationBadgeState> = combine(
        typingIndicator.map { it?.isActive == true },
        conversationClient.hasUnreadInboundEntry(conversation)
    ) { typingMessageReceived, messageReceived ->
        when {
            // Typing wins over an unread inbound entry, so while the other side is typing the
            // badge shows Typing even if messages are unread.
            typingMessageReceived -> NotificationBadgeState.Typing
            messageReceived -> NotificationBadgeState.Message
            else -> NotificationBadgeState.None
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, NotificationBadgeState.None)

    /**
     * Attachments State
     */
    override val attachments = pagedItems.map { chatFeedPagingState ->
        chatFeedPagingState.itemSnapshotList?.items
            ?.filterIsInstance<ChatFeedEntry.RealEntry.ComposedEntry>()
            ?.sortedByDescending { it.timestamp }
            ?.mapNotNull {
                // get the attachments from the message content.
                (it.getMessageContent() as? StaticContentFormat.AttachmentsFormat)?.attachments
            }
            ?.flatten() ?: emptyList()
    }

    /**
     * Loading state of the Chat Feed.
     */
    val loadingStateResult = chatFeedStateManager.computeState(
        remoteConfigFlow = remoteConfiguration,
        conversationFlow = conversation,
        preChatSubmissionStatusFlow = preChatSubmissionStatus,
        pagingStateFlow = pagedItems,
        stateAction = ::executeLoadingAction
    ).stateIn(viewModelScope, SharingStarted.Lazily, LoadingStateResult.Loading)

    /**
     * This holds the newest outbound entry produced by send or retry calls in this ViewModel.
     */
    private val lastOutboundEntryState: MutableStateFlow<ChatFeedEntry?> = MutableStateFlow(null)
    val lastOutboundEntry = lastOutboundEntryState.asStateFlow()

    /**
     * Executes the loading action for the Chat Feed
     */
    private suspend fun executeLoadingAction(result: LoadingStateResult) {
        // This is paired with the completion log at the end, which brackets the action for one
        // state.
        logger.log(Level.INFO, "ExecuteLoadingAction for state: ${result.name}")
        val conversationEntryResult: Result<ConversationEntry>? = when (result) {
            LoadingStateResult.PreChat -> {
                onNavigate(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.ConversationStart))
                null
            }

            LoadingStateResult.PreChatSubmitted -> {
                // When the configuration has no data, nothing is submitted.
                val config = remoteConfiguration.value.getData()

                config?.let {
                    // True only when createConversationOnSubmit is enabled and the current paging
                    // state does not require mid-session pre-chat. Any other combination submits
                    // as a regular pre-chat.
                    val isMidSessionPreChatSubmission = createConversationOnSubmit && !pagedItems.value.isMidSessionPreChatRequired
                    conversationClient.submitRemoteConfiguration(
                        config = it,
                        isMidSessionPreChatSubmission = isMidSessionPreChatSubmission
                    )
                }
                // The submission result is not logged.
                null
            }

            LoadingStateResult.MidSessionPreChatSubmitted -> {
                val config = remoteConfiguration.value.getData()
                val entryToBeDeleted = pagedItems.value.midSessionErrorEntry
                // The retry runs only when both the configuration data and the mid-session error
                // entry are present. Its result is the only non-null value this when produces.
                config?.let { remoteConfig ->
                    entryToBeDeleted?.let { errorEntry ->
                        conversationClient.retryEntry(errorEntry, remoteConfig)
                    }
                }
            }

            // The refreshed configuration arrives asynchronously through remoteConfigurationState,
            // so this branch returns before it is stored.
            LoadingStateResult.MidSessionPreChatRequired -> {
                updateRemoteConfiguration()
                null
            }

            LoadingStateResult.ChatFeed -> {
                // Once the feed is reached, the earlier submission is cleared back to Unsubmitted.
                updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Unsubmitted)
                null
            }

            else -> {
                // Do nothing
                null
            }
        }

        // Only the MidSessionPreChatSubmitted branch can reach this log. An Error result appends
        // its exception message, and any other result logs just the result type.
        conversationEntryResult?.let { inboundResult ->
            val errorMessage = when (inboundResult) {
                is Result.Error -> {
                    ": ${inboundResult.exception.message}"
                }

                else -> {
                    ""
                }
            }
            logger.log(Level.INFO, "${inboundResult::class.java.simpleName}<${ConversationEntry::class.java.simpleName}>${errorMessage}")
        }
        logger.log(Level.INFO, "ExecuteLoadingAction complete for state: ${result.name}")
    }

    /**
     * Updates the last outbound entry.
     *
     * @param entry The entry to be updated.
     */
    private fun updateLastOutboundEntry(entry: ChatFeedEntry?) {
        // A null entry is ignored. Otherwise the entry replaces the stored one only if nothing is
        // stored yet or it is strictly newer. With a stored timestamp of 1000, an entry at 1000 is
        // dropped and one at 1001 is kept. This means lastOutboundEntry never moves back in time
        // when sends finish out of order.
        val timeStamp = lastOutboundEntryState.value?.timestamp
        entry?.let {
            if (timeStamp == null) {
                lastOutboundEntryState.value = it
            } else {
                if (it.timestamp > timeStamp) {
                    lastOutboundEntryState.value = it
                }
            }
        }
    }

    /**
     * Reads an entry by launching a coroutine in the viewModelScope.
     *
     * @param entry The entry to be read.
     */
    fun readEntry(entry: ChatFeedEntry.RealEntry) {
        // Check if the entry is a ComposedEntry or AutomatedEntry, it is not already read,
        // and the sender is not local, and the payload is a MessagePayload.
        if ((entry is ChatFeedEntry.RealEntry.ComposedEntry || entry is ChatFeedEntry.RealEntry.AutomatedEntry) &&
            entry.status != ConversationEntryStatus.Read &&
            entry.sender.isLocal.not() &&
            entry.payload is EntryPayload.MessagePayload
        ) {
            // Mark the entry as read.
            viewModelScope.launch {
                // Only non-local message entries that are not already Read are marked. The log
                // below records every entry passed in.
                conversationClient.markAsRead(entry)
            }
        }
        logger.log(Level.INFO, "Read Entry: $entry")
    }

    /**
     * Retries an entry by launching a coroutine in the viewModelScope.
     *
     * @param entry The entry to be retried.
     * @param includeRemoteConfiguration Whether to include the remote configuration.
     */
    fun retryEntry(entry: ChatFeedEntry, includeRemoteConfiguration: Boolean = false) = viewModelScope.launch {
        // Convert the entry to a ComposedEntry.
        val composedEntry = (entry as? ChatFeedEntry.RealEntry.ComposedEntry) ?: return@launch

        // When the configuration has no data, the retry is abandoned without a result and
        // lastOutboundEntry is left unchanged.
        if (includeRemoteConfiguration) {
            // Get the remote configuration.
            val remoteConfiguration = remoteConfiguration.value.getData() ?: return@launch

            val retryResult = conversationClient.getThrottled().retryEntry(composedEntry, remoteConfiguration)
            val chatFeedEntryResult = retryResult.getData()

            // Update the last outbound entry.
            updateLastOutboundEntry(chatFeedEntryResult?.getAsChatFeedEntry())
        } else {
            // Retry the entry.
            val retryResult = conversationClient.getThrottled().retryEntry(composedEntry)
            val chatFeedEntryResult = retryResult.getData()

            // Update the last outbound entry.
            updateLastOutboundEntry(chatFeedEntryResult?.getAsChatFeedEntry())
        }
    }.also {
        // This is logged when the retry is launched, including for entries the coroutine then
        // skips.
        logger.log(Level.INFO, "Retry Entry: $entry")
    }

    /**
     * Creates and sends the attachments.
     *
     * @param context The context.
     * @param attachmentList The list of attachment URIs.
     */
    fun sendAttachments(context: Context, attachmentList: List<Uri>) = viewModelScope.launch {
        // Send the attachments.
        val result = conversationClient.getThrottled().sendAttachments(context, attachmentList).getData()

        // Get the most recent successful entry.
        var maximumResult = result?.filterIsInstance<Result.Success<ConversationEntry>>()?.maxByOrNull { it.data.timestamp }?.data

        // Update the last outbound entry.
        updateLastOutboundEntry(maximumResult?.getAsChatFeedEntry())
    }.also {
        // This is logged at launch time, before any attachment is sent.
        logger.log(Level.INFO, "Send Attachments: $attachmentList")
    }

    /**
     * Sends a message by launching a coroutine in the viewModelScope.
     *
     * @param message The message to be sent.
     */
    fun sendMessage(message: String) = viewModelScope.launch {
        // Empty or whitespace-only text is not sent and does not touch lastOutboundEntry, but it
        // is still logged below.
        if (message.isBlank().not()) {
            // Send the message.
            val result = conversationClient.getThrottled().sendMessage(message).getData()

            // Update the last outbound entry.
            updateLastOutboundEntry(result?.getAsChatFeedEntry())
        }
    }.also {
        // This runs right after the launch, before the send completes, so it logs the request and
        // not its outcome.
        logger.log(Level.INFO, "Send Message: $message")
    }

    /**
     * Sends a reply by launching a coroutine in the viewModelScope.
     *
     * @param optionItem The option item to be sent as a reply.
     */
    override fun sendReply(optionItem: OptionItem) {
        // The reply result is discarded, and unlike sendMessage it does not update
        // lastOutboundEntry.
        viewModelScope.launch {
            // Send the reply.
            conversationClient.getThrottled().sendReply(optionItem)
        }
    }

    /**
     * Sends a typing event.
     */
    fun sendTypingEvent() = viewModelScope.launch {
        conversationClient.sendTypingEvent()
    }

    /**
     * Start the Stream.
     */
    fun start() {
        // The stream is started with the ViewModel's scope.
        viewModelScope.let { coreClient.start(it) }
        logger.log(Level.INFO, "Start Stream")
    }

    /**
     * Stop the Stream.
     */
    fun stop() {
        // Stopping does not cancel coroutines already launched in viewModelScope.
        coreClient.stop()
        logger.log(Level.INFO, "Stop Stream")
    }

    /**
     * Submits a form
     */
    override fun submitForm(entry: ChatFeedEntry): Job? {
        // Convert the entry to a ComposedEntry.
        val composedEntry = entry as? ChatFeedEntry.RealEntry.ComposedEntry

        // Convert the message to a FormMessage.
        val message = composedEntry?.getMessage() as? Message.FormMessage ?: return null

        // This returns null when the entry is not a ComposedEntry holding a FormMessage. Otherwise
        // the caller gets the Job for the send.
        return viewModelScope.launch {
            // Send the form.
            conversationClient.getThrottled().sendForm(message)
        }
    }

    fun updatePagingItems(pagingItems: ChatFeedPagingState) {
        // The paging state is pushed in from outside. pagedItems, attachments, typingIndicator and
        // loadingStateResult all derive from it, so they stay at their initial values until this
        // is called.
        pagingItemsState.value = pagingItems
    }

    override fun updatePreChatSubmissionStatus(status: PreChatRouteShared.PreChatSubmissionStatus) {
        preChatSubmissionStatusState.value = status
    }

    /**
     * Whatever retrieveRemoteConfiguration returns replaces the current state, an error result
     * included.
     */
    override fun updateRemoteConfiguration() = viewModelScope.launch { remoteConfigurationState.value = coreClient.retrieveRemoteConfiguration() }

    /**
     * Retrieves a conversation entry by its ID.
     *
     * @param entryId The ID of the entry to retrieve.
     * @return The retrieved conversation entry, or null if not found.
     */
    override fun getEntryById(entryId: String): ChatFeedEntry.RealEntry? {
        // The lookup covers only the current paging snapshot. An entry that is not loaded yet
        // returns null.
        return pagedItems.value.getEntryById(entryId)
    }

    companion object {
        private val LOG_TAG: String = ChatFeedViewModel::class.java.name
    }

    private val logger: Logger = Logger.getLogger(LOG_TAG)
}
