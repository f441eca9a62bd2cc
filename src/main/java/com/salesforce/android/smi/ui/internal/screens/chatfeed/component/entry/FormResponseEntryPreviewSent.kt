/*
 * Renders FormResponseEntry with false, ConversationEntryStatus.Sent and null, for comparison with
 * the Error status preview.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

internal val FormResponseEntryPreviewSent: @Composable () -> Unit = {
    FormResponseEntry(
        false,
        ConversationEntryStatus.Sent,
        null
    )
}
