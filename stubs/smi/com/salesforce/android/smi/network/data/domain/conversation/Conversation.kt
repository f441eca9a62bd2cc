// Stand-in for the messaging SDK's Conversation: what the messaging server keeps of one.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

data class Conversation(
    val identifier: UUID,
    val preChatFields: List<PreChatField>?,
    val termsAndConditions: TermsAndConditions?,
    val activeParticipants: List<Participant> = emptyList(),
)
