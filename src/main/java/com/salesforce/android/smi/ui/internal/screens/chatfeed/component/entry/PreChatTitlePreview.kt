/*
 * Previews the pre-chat submission card title on its own: the text comes from a string resource
 * and is styled with the branding colour and Material typography.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

internal object PreChatTitlePreview {
    @Preview
    @Composable
    operator fun invoke() {
        // Width is capped at 125 dp, so a title longer than that wraps onto more lines; the colour
        // is the branding's sent-bubble text value.
        Text(
            stringResource(id = R.string.smi_pre_chat_submission_card_title),
            modifier = Modifier.widthIn(max = 125.dp),
            color = MaterialTheme.branding.chatFeed.sentBubbleText,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
