// Stand-in for the messaging SDK's MessageBubble: a chat bubble, on the end side and in the call-to-
// action colour when sent, on the start side in the received colour otherwise; it shows the content,
// or the text when no content is given.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun MessageBubble(
    modifier: Modifier = Modifier,
    isSent: Boolean = false,
    isInbound: Boolean = !isSent,
    isLocal: Boolean = !isInbound,
    text: String? = null,
    contentDescription: String? = text,
    lastInGroup: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    onLongClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val tail = if (lastInGroup) 2.dp else 16.dp
    val shape = if (isLocal) RoundedCornerShape(16.dp, 16.dp, tail, 16.dp) else RoundedCornerShape(16.dp, 16.dp, 16.dp, tail)
    val branding = MaterialTheme.branding
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = if (isLocal) Alignment.CenterEnd else Alignment.CenterStart) {
        Surface(
            modifier = Modifier
                .semantics { contentDescription?.let { this.contentDescription = it } }
                .pointerInput(onLongClick) { detectTapGestures(onLongPress = { onLongClick?.invoke() }) },
            shape = shape,
            color = if (isLocal) branding.common.ctaButtons else branding.chatFeed.receivedBubbleBackground,
            contentColor = if (isLocal) branding.chatFeed.sentBubbleText else branding.chatFeed.receivedBubbleText,
        ) {
            Box(Modifier.padding(contentPadding)) {
                content?.invoke() ?: Text(text = text.orEmpty(), style = style)
            }
        }
    }
}
