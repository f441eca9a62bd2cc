// Stand-in for the messaging SDK's Conversation and CoreConversation: what the messaging server
// keeps of one.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val preChatFields: List<PreChatField>?
    val termsAndConditions: TermsAndConditions?
    val activeParticipants: List<Participant>
    /** When the pre-chat form was submitted, epoch milliseconds; null before. */
    val preChatSubmissionTimestamp: Long?
}

data class CoreConversation(
    val id: UUID,
    val devName: String,
    val participants: List<Participant> = emptyList(),
    override val preChatFields: List<PreChatField>? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val preChatSubmissionTimestamp: Long? = null,
) : Conversation {
    override val identifier: UUID get() = id
    override val activeParticipants: List<Participant> get() = participants
}
