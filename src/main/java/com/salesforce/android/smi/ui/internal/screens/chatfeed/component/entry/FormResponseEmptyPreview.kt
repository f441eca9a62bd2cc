/*
 * Gives the Compose tooling a preview of a form response entry built from an empty records result,
 * with onAction left null so no handler is attached.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

import kotlin.collections.emptyList

internal object FormResponseEmptyPreview {
    @Preview
    @Composable
    operator fun invoke() =
        FormResponseEntry(
            author = false,
            formResult = FormResult.FormRecordsResult(emptyList()),
            onAction = null
        )
}
