/*
 * Renders a list-picker chat entry as a bubble holding a title and one full-width button per
 * option. ListPickerEntry builds the bubble, keeps only title-style options and narrows the
 * message to a choices response before handing both to ListPickerColumn. The column reads the
 * first selected option id from that response, highlights the matching option, and disables every
 * button while a choices response message is passed in. Taps on enabled buttons go back to the
 * caller through onSelection.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun ListPickerEntry(
    isInbound: Boolean,
    title: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit
) {
    MessageBubble(
        isLocal = false,
        contentPadding = PaddingValues(SMIDimens.zero),
        contentDescription = title,
        isInbound = isInbound,
    ) {
        // Options of any other typed kind are silently dropped here, and a message of any other
        // type becomes null, which leaves all buttons enabled.
        ListPickerColumn(
            title,
            optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            message as? Message.ChoicesResponseMessage,
            onSelection
        )
    }
}

@Composable
private fun ListPickerColumn(
    title: String,
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    message: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit
) {
    // Only the first selection counts: with selected ids "1" then "2", option "1" is highlighted.
    // A null message, a different content format or an empty selection list yields null, so no
    // option matches.
    val selectedOptionId =
        (message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)
            ?.selectedOptions?.firstOrNull()?.optionId
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(SMIDimens.Padding.dp12),
            color = MaterialTheme.branding.chatFeed.receivedBubbleText,
            style = MaterialTheme.typography.bodyMedium,
        )
        optionItems.forEach { option ->
            val isSelected = selectedOptionId == option.optionId
            // These colours feed the disabled slots below, and with no message the id is null so
            // every option takes the unselected branch; the highlight therefore shows only once a
            // response exists.
            val selectedBackgroundColor = if (isSelected) {
                MaterialTheme.branding.common.buttonDisabledSelectedBackground
            } else {
                MaterialTheme.branding.chatFeed.receivedBubbleBackground
            }

            val selectedTextColor = if (isSelected) {
                MaterialTheme.branding.common.buttonDisabledSelectedText
            } else {
                MaterialTheme.branding.common.buttonDisabledText
            }
            // Enabled buttons draw with the bubble background and normal button text, while
            // disabled ones take the selection-dependent colours chosen above.
            val buttonColors =
                ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
                    contentColor = MaterialTheme.branding.common.buttonText,
                    disabledContainerColor = selectedBackgroundColor,
                    disabledContentColor = selectedTextColor
                )
            // Drawn before each button, so a line separates the title from the first option and
            // each option from the next.
            HorizontalDivider(thickness = SMIDimens.Stroke.dp1)
            // The background modifier paints the same selection colour behind the square-cornered
            // button, so the whole row width is tinted, not just the button's container.
            TextButton(
                onClick = { onSelection(option) },
                modifier = Modifier.background(selectedBackgroundColor).fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.zero),
                // Options stay selectable only until a choices response exists
                enabled = message == null,
                colors = buttonColors
            ) {
                Text(
                    text = option.titleItem.title,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun ListPickerEntryPreview() {
    // Builds three options with ids "0", "1" and "2", titled "Option 1" to "Option 3". With a null
    // message, every button is enabled and none is highlighted.
    val optionItems = List(3) {
        OptionItem.TypedOptionItem.TitleOptionItem(
            optionId = it.toString(),
            description = null,
            titleItem = TitleItem.DefaultTitleItem("Option ${it + 1}")
        )
    }

    SMITheme {
        ListPickerEntry(false, "This is my title message", optionItems, null) { }
    }
}
