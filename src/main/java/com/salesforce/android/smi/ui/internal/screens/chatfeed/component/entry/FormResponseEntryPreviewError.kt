/*
 * Renders FormResponseEntry with false, ConversationEntryStatus.Error and null; the sibling
 * previews change only the second argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

internal val FormResponseEntryPreviewError: @Composable () -> Unit = {
    FormResponseEntry(
        false,
        ConversationEntryStatus.Error,
        null
    )
}
