// Stand-in for the messaging SDK's OptionItem: a choice the user can send as a reply, either one
// offered in a message (a title, with an optional description) or one of a participant's client menu.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed class OptionItem {
    abstract val optionId: String

    sealed class TypedOptionItem : OptionItem() {
        data class TitleOptionItem(
            override val optionId: String,
            val description: String?,
            val titleItem: TitleItem,
        ) : TypedOptionItem()

        data class ParticipantClientMenuOptionItem(
            val optionItemId: String,
            val body: String?,
            val title: String,
        ) : TypedOptionItem() {
            override val optionId: String get() = optionItemId
        }
    }
}
