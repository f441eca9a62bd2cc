// Stand-in for the messaging SDK's TypingIndicator: three dots in a bubble while someone types.
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TypingIndicator(modifier: Modifier = Modifier, color: Color) {
    Row(
        modifier = modifier
            .background(color, RoundedCornerShape(SMIDimens.Radius.dp16))
            .padding(horizontal = SMIDimens.Padding.dp12, vertical = SMIDimens.Padding.dp12),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
    ) {
        repeat(3) {
            Box(Modifier.size(6.dp).background(MaterialTheme.branding.chatFeed.receivedBubbleText, CircleShape))
        }
    }
}
