package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Alpha 1.0 makes the separator color fully opaque; used as DateBreakEntryPreview's label.
 */
internal val DateBreakEntryPreviewLabel: @Composable () -> Unit = {
    Text(
        "Hello world",
        color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
        style = MaterialTheme.typography.bodySmall,
    )
}
