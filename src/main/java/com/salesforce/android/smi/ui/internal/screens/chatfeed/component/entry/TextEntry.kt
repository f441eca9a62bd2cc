/*
 * Renders a chat text message as a message bubble whose content is auto-linked text, coloured by
 * whether the message was sent or received, with previews of an inbound and an outbound bubble
 * inside the app theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.component.AutoLinkText
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TextEntry(
    isSent: Boolean,
    lastInGroup: Boolean,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    // The optional onClick is handed to the bubble as its long-press handler, so a null value
    // leaves the bubble with no long-press action.
    MessageBubble(
        isSent = isSent,
        text = text,
        onLongClick = onClick,
        lastInGroup = lastInGroup,
    ) {
        // Sent and received bubbles take their text colour from separate branding entries, chosen
        // by isSent.
        AutoLinkText(
            text = text,
            textColor = if (isSent) MaterialTheme.branding.chatFeed.sentBubbleText else MaterialTheme.branding.chatFeed.receivedBubbleText,
            textStyle = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Preview
@Composable
private fun TextBubbleInboundPreview() {
    SMITheme {
        TextEntry(
            isSent = false,
            lastInGroup = true,
            text = "Hoots!",
        )
    }
}

@Preview
@Composable
private fun TextBubbleOutboundPreview() {
    SMITheme {
        TextEntry(
            isSent = true,
            lastInGroup = true,
            text = "Hello world!",
        )
    }
}
