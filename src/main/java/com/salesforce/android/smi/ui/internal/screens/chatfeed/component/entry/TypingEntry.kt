/*
 * Shows who is typing as one horizontal row: an avatar for each of the first three participants, a
 * "+" bubble when more than three are typing, and then a typing indicator. For screen readers the
 * whole row collapses into a single description built from all participants' display names,
 * however many avatars are drawn. A preview renders it with the sample participants that are not
 * end users.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TypingBubbleEntry(entry: ChatFeedEntry.RealEntry.TypingIndicator) {
    // Names are joined with a bare comma before being inserted into the string resource, so
    // participants "alpha" and "beta" yield "alpha,beta".
    val typingDescription = stringResource(id = R.string.smi_typing_indicator_start_accessibility, entry.participants.joinToString(",") { it.displayName })

    // The chained clearAndSetSemantics removes the semantics of the avatars, the "+" bubble and
    // the indicator, so only the description set just before it is read out.
    LazyRow(
        // The whole row is announced once with the typing participants' names
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = typingDescription
            }
            .clearAndSetSemantics {}
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp4),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The avatar count is capped at three: with five participants this emits items for indexes
        // 0 to 2, and with none it emits no avatars.
        items(entry.participants.size.coerceIn(0, 3)) {
            // Since the capped count never exceeds the list size, getOrNull finds a participant
            // for each index here.
            entry.participants.getOrNull(it)?.let { agent ->
                ParticipantAvatar(
                    displayName = agent.displayName,
                    roleType = agent.roleType,
                )
            }
        }

        // The "+" bubble appears only past three participants: four or more get three avatars plus
        // "+", exactly three get avatars only.
        if (entry.participants.size > 3) {
            item {
                MessageBubble(
                    modifier = Modifier.padding(top = SMIDimens.Padding.dp4),
                    text = "+",
                    isSent = false,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // The typing indicator is always added last, even with no participants, and is drawn in
        // the received-bubble colour with extra bottom padding.
        item {
            TypingIndicator(
                modifier = Modifier.padding(top = SMIDimens.Padding.dp4, bottom = SMIDimens.Padding.dp20),
                color = MaterialTheme.branding.chatFeed.receivedBubble,
            )
        }
    }
}

@Preview
@Composable
private fun TypingBubblePreview() {
    // End-user participants are filtered out so the preview shows only other roles typing.
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    SMITheme {
        TypingBubbleEntry(ChatFeedEntry.RealEntry.TypingIndicator(PreviewTestData.entry, participants))
    }
}
