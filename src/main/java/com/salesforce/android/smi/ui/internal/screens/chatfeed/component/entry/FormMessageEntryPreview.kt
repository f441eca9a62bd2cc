/*
 * Renders FormMessageEntry while not typing, with a long action text and FormMessageEntryNoOp as a
 * click handler that does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

internal val FormMessageEntryPreview: @Composable () -> Unit = {
    FormMessageEntry(
        isTyping = false,
        actionText = "Inbound Form Message \nInbound Form Message \nInbound Form Message",
        onFormActionClicked = FormMessageEntryNoOp
    )
}
