/*
 * Previews the pre-chat bubble entry, passing a trailing lambda that calls a no-op action, so a
 * tap in the preview has no effect.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

internal object PreChatBubblePreview {
    @Preview
    @Composable
    operator fun invoke() {
        PreChatBubbleEntry { PreChatBubbleEmptyAction() }
    }
}
