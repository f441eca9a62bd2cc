// Stand-in for the messaging SDK's link from the feed to its options screen: what the options
// screen shares of the feed's view model (its entries, its conversation, sending a reply).
package com.salesforce.android.smi.ui.internal.screens.options

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedSharedViewModel

internal class FeedConversationOptions(private val feed: ChatFeedSharedViewModel) : ConversationOptionsRouteShared {
    override val pagedItems = feed.pagedItems
    override val conversation = feed.conversation
    override fun sendReply(optionItem: OptionItem) = feed.sendReply(optionItem)
}
