// Stand-in for the messaging SDK's ParticipantAvatar: a circle with the participant's initial
// (a bot's marked with a border).
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ParticipantAvatar(displayName: String, roleType: ParticipantRoleType) {
    val isBot = roleType == ParticipantRoleType.Chatbot
    Box(
        modifier = Modifier
            .size(SMIDimens.Icon.dp24)
            .background(MaterialTheme.branding.chatFeed.receivedBubble, CircleShape)
            .then(if (isBot) Modifier.border(SMIDimens.Stroke.dp1, MaterialTheme.branding.chatFeed.receivedBubbleBorder, CircleShape) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            displayName.take(1).uppercase(),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.branding.chatFeed.receivedBubbleText,
        )
    }
}
