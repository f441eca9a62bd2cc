/*
 * Renders participant client menu options as rows inside a themed card and reports the tapped
 * option back to the caller. ClientMenu holds no state: it maps each item to a row using the
 * branding's menu colors and forwards clicks through onSelectMenuItem, so the caller decides what
 * a selection does. A light and dark preview shows it with three sample items.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Each row's click passes the whole item, typed as OptionItem, to onSelectMenuItem; an empty
 * menuItems list renders the card with no rows.
 */
@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
) {
    CardMenu(
        modifier = modifier,
        adjustWidth = true,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
        ),
    ) {
        // A divider is drawn under every row except the last: with three items, indices 0 and 1
        // get one, while index 2, equal to size - 1, does not.
        menuItems.forEachIndexed { index, item ->
            CardMenuItem(
                title = item.title,
                isDividerVisible = index != menuItems.size - 1,
                contentAlignment = TextAlign.Start,
                textStyle = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Normal
                ),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.branding.options
                        .participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options
                        .participantClientMenuItemText,
                ),
                pressedColor = MaterialTheme.branding.options
                    .participantClientMenuItemFocusBackground,
                onClick = { onSelectMenuItem(item) }
            )
        }
    }
}

@Composable
@PreviewLightDark
@Suppress("ktlint:standard:function-naming")
private fun ClientMenuPreview() {
    // Builds three sample items with ids item0 to item2, titles Title 0 to Title 2 and no body.
    val mockItems = List(3) {
        ParticipantClientMenuOptionItem(
            optionItemId = "item$it",
            title = "Title $it",
            body = null
        )
    }
    SMITheme {
        ClientMenu(
            menuItems = mockItems,
            onSelectMenuItem = {},
        )
    }
}
