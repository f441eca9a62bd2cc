/*
 * Previews PreChatScreen in light and dark themes in conversation-start mode, with a
 * terms-and-conditions field and a pre-chat field, no conversation shown and empty callbacks.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

@PreviewLightDark
@Composable
internal fun PreChatScreenPreviewContent() {
    PreChatScreen(
        true,
        preChatViewMode = PreChatViewMode.ConversationStart,
        formFields = listOf(
            PreviewTestData.termsAndConditionsField,
            PreviewTestData.preChatField
        ),
        conversationShown = false,
        onSubmitPreChatForm = {},
        onBack = {}
    )
}
