/*
 * Previews a participant-changed entry for an agent being added, so the Compose tooling can show
 * that event row with fixed values.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType

import java.util.Date

internal object ParticipantAddedAgentPreview {
    /**
     * The timestamp is read from Date().time on each render, so the time shown changes between
     * preview refreshes.
     */
    @Preview
    @Composable
    operator fun invoke() =
        ParticipantChangedEntry(
            timestamp = Date().time,
            title = "John",
            role = ParticipantRoleType.Agent,
            operation = ParticipantChangedOperation.Add
        )
}
