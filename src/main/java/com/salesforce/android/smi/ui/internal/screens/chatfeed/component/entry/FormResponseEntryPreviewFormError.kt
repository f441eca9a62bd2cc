/*
 * Renders FormResponseEntry with a FormErrorResult built from an empty list in place of a status,
 * with false and null as the other arguments.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

internal val FormResponseEntryPreviewFormError: @Composable () -> Unit = {
    FormResponseEntry(
        false,
        FormResult.FormErrorResult(emptyList()),
        null
    )
}
