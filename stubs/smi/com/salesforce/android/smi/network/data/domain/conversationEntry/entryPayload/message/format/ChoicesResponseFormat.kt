// Stand-in for the messaging SDK's ChoicesResponseFormat: the options a user picked in answer to a
// message's choices.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed class ChoicesResponseFormat {
    data class ChoicesResponseSelectionsFormat(val selectedOptions: List<OptionItem>) : ChoicesResponseFormat()
}
