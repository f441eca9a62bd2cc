/*
 * Renders DateBreakEntry for the moment of composition, with DateBreakEntryPreviewLabel as its
 * label.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.util.Date

internal val DateBreakEntryPreview: @Composable () -> Unit = {
    DateBreakEntry(
        timestamp = Date().time,
        label = DateBreakEntryPreviewLabel,
    )
}
