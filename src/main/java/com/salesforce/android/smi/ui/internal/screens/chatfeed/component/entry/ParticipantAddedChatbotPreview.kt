/*
 * Previews a participant-changed entry for a chatbot being added, set up like the agent preview
 * but with a two-word title.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType

import java.util.Date

internal object ParticipantAddedChatbotPreview {
    /**
     * Date().time gives the current epoch milliseconds, so the timestamp follows the machine clock
     * rather than a fixed value.
     */
    @Preview
    @Composable
    operator fun invoke() =
        ParticipantChangedEntry(
            timestamp = Date().time,
            title = "John Doe",
            role = ParticipantRoleType.Chatbot,
            operation = ParticipantChangedOperation.Add
        )
}
