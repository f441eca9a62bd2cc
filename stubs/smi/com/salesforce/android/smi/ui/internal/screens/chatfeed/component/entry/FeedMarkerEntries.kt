// Stand-in for the messaging SDK's feed markers (DateBreakEntry, PreChatBubbleEntry,
// FormMessageEntry), which no registry serves: a date between entries, the card that opens the
// submitted pre-chat form, and the button that opens a form message.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import java.text.DateFormat
import java.util.Date

/** label: what stands between the rules; the entry's date by default. */
@Composable
internal fun DateBreakEntry(
    timestamp: Long,
    label: @Composable () -> Unit = {
        Text(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp)), style = MaterialTheme.typography.labelSmall)
    },
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        HorizontalDivider(Modifier.weight(1f))
        label()
        HorizontalDivider(Modifier.weight(1f))
    }
}

@Composable
internal fun PreChatBubbleEntry(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.smi_pre_chat_submission_card_title)) }
}

/** While the other side is typing, the form can't be opened. */
@Composable
internal fun FormMessageEntry(isTyping: Boolean, actionText: String, onFormActionClicked: () -> Unit) {
    TextButton(onClick = onFormActionClicked, enabled = !isTyping) { Text(actionText) }
}
