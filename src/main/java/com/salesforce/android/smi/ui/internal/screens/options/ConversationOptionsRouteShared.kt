/*
 * Declares what an options route shares with its host: the paged chat feed state and the
 * conversation result as observable state flows. It also declares a way to send a chosen option
 * item as a reply.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import kotlinx.coroutines.flow.StateFlow

internal sealed interface ConversationOptionsRouteShared {
    val pagedItems: StateFlow<ChatFeedPagingState>
    val conversation: StateFlow<Result<Conversation>>
    fun sendReply(optionItem: OptionItem)
}
