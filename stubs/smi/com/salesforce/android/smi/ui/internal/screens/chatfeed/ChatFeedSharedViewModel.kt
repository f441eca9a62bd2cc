// Stand-in for the messaging SDK's ChatFeedSharedViewModel: what the feed's screens share of the
// feed's view model.
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.screens.form.FormRouteShared
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface ChatFeedSharedViewModel : PreChatRouteShared, FormRouteShared {
    val pagedItems: StateFlow<ChatFeedPagingState>
    val attachments: Flow<List<FileAsset>>
    fun sendReply(optionItem: OptionItem)
    override fun submitForm(entry: ChatFeedEntry): Job?
    override fun getEntryById(entryId: String): ChatFeedEntry.RealEntry?
}
