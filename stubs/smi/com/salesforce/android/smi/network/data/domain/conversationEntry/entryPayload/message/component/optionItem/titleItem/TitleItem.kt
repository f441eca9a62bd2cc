// Stand-in for the messaging SDK's TitleItem: the plain title of a form, a prompt or an option.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

sealed class TitleItem {
    abstract val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem()
}
