// Stand-in for the messaging SDK's Participant and its client menu: who wrote an entry (isLocal for
// the app's user, role as the server names it) and the menu options that participant offers.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

data class Participant(
    val subject: String,
    val displayName: String?,
    val isLocal: Boolean,
    val role: String,
    val clientMenu: ClientMenu? = null,
)

data class ClientMenu(val optionItems: List<OptionItem>)
