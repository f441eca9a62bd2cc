// Stand-in for the messaging SDK's Participant, CoreParticipant and client menu: who wrote an entry
// (isLocal for the app's user, role as the server names it) and the menu options that participant offers.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

interface Participant {
    val subject: String
    val displayName: String
    val isLocal: Boolean
    val role: String
    val clientMenu: ClientMenu?
}

/** A participant as the messaging server names it: participantId is its role. */
data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    val participantId: String,
    val name: String? = null,
    override val clientMenu: ClientMenu? = null,
) : Participant {
    override val displayName: String get() = name.orEmpty()
    override val role: String get() = participantId
}

data class ClientMenu(val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>)
