// Stand-in for the messaging SDK's ChatFeedInputBar: the feed's message field (RichInputField) and
// send button. While a mid-session pre-chat is required the field is disabled and the button opens
// the pre-chat form instead.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Composable
internal fun ChatFeedInputBar(
    isMidSessionPreChatRequired: Boolean,
    isMidSessionPreChatSubmitted: Boolean,
    onSend: (text: String, attachments: List<Uri>) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    sendTypingEvent: () -> Unit,
) {
    var text by remember { mutableStateOf("") }
    var attachments by remember { mutableStateOf(emptyList<Uri>()) }
    val enabled = !isMidSessionPreChatRequired && !isMidSessionPreChatSubmitted
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp12),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RichInputField(
            modifier = Modifier.weight(1f),
            enabled = enabled,
            text = text,
            attachments = attachments,
            onValueChange = {
                text = it
                sendTypingEvent()
            },
            onIndexRemoved = { index -> attachments = attachments.filterIndexed { i, _ -> i != index } },
        )
        TextButton(
            enabled = !isMidSessionPreChatSubmitted && (isMidSessionPreChatRequired || text.isNotBlank() || attachments.isNotEmpty()),
            onClick = {
                if (isMidSessionPreChatRequired) {
                    onNavigate(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SessionStart))
                } else {
                    onSend(text.trim(), attachments)
                    text = ""
                    attachments = emptyList()
                }
            },
        ) { Text(stringResource(R.string.smi_feed_send)) }
    }
}
