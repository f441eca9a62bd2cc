// Stand-in for the messaging SDK's feed entry containers, the new-entries badge and the item
// placement animation: a composed entry shows its text (or attachment names, or the form's title,
// which opens the form) in a bubble with its delivery state and a retry for a failed one; a
// synthetic entry shows a date break or the pre-chat receipt link; an automated entry its type.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormMessageEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessage
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import java.text.DateFormat
import java.util.Date

@Composable
internal fun ComposedEntryContainer(
    entry: ChatFeedEntry.RealEntry.ComposedEntry,
    launchEntryId: String?,
    onRetry: (ChatFeedEntry.RealEntry) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
) {
    val isSent = entry.isOutboundEntry
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isSent) Alignment.End else Alignment.Start,
    ) {
        when (val content = entry.getMessageContent()) {
            is StaticContentFormat.TextFormat -> TextEntry(isSent, entry.lastInGroup, content.text)
            is StaticContentFormat.AttachmentsFormat ->
                TextEntry(isSent, entry.lastInGroup, content.attachments.joinToString { it.name })
            null -> (entry.getMessage() as? Message.FormMessage)?.let { form ->
                val title = (form.formFormat as FormFormat.InputsFormat).title.title
                FormMessageEntry(isTyping = false, actionText = title) { onNavigate(ChatFeedDestination.Form(entry.entryId)) }
            }
        }
        if (isSent && entry.status == ConversationEntryStatus.Error) {
            TextButton(onClick = { onRetry(entry) }) { Text(entry.status.name) }
        } else if (isSent && entry.lastInGroup) {
            Text(entry.status.name, style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
internal fun SyntheticEntryContainer(entry: ChatFeedEntry.SyntheticEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        when (entry.syntheticEntryType) {
            ChatFeedEntry.SyntheticEntry.SyntheticEntryType.DateBreak -> DateBreakEntry(entry.timestamp)
            ChatFeedEntry.SyntheticEntry.SyntheticEntryType.PreChat -> PreChatBubbleEntry {
                onNavigate(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt))
            }
        }
    }
}

@Composable
internal fun AutomatedEntryContainer(entry: ChatFeedEntry.RealEntry.AutomatedEntry, launchEntryId: String?) {
    Text(
        entry.entryType.name,
        modifier = Modifier.fillMaxWidth().padding(SMIDimens.Padding.dp4),
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Shown while the feed is scrolled back: a tap scrolls to the newest entry. */
@Composable
internal fun NotificationBadge(
    visible: Boolean,
    notificationBadgeState: NotificationBadgeState,
    onScrollToBottomRequest: () -> Unit,
) {
    AnimatedVisibility(visible = visible) {
        TextButton(onClick = onScrollToBottomRequest) {
            Text(
                if (notificationBadgeState == NotificationBadgeState.None) "↓" else "↓ ${notificationBadgeState.name}",
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
            )
        }
    }
}

internal fun LazyItemScope.animateItemPlacement(animationSpec: FiniteAnimationSpec<IntOffset>): Modifier =
    Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null, placementSpec = animationSpec)
