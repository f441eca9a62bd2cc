// Stand-in for the messaging SDK's OptionItem: a choice the user can send as a reply.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

data class OptionItem(val optionId: String, val title: String)
