/*
 * Renders a chat feed's quick-reply options as a wrapping row of outlined buttons that shows only
 * while no reply message exists and fades away once one does. QuickRepliesEntry controls
 * visibility and keeps only the title-style options. QuickRepliesFlowRow places one
 * QuickReplyButton per remaining option and sends each click back as the chosen OptionItem through
 * onSelection. Button colours, border and text all come from the theme's branding values.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Component: quick replies collection
 *
 * @param optionItems options items to display
 * @param message received message for the quick reply -> the replies are shown only while this is null
 */
@Composable
fun QuickRepliesEntry(
  optionItems: List<OptionItem.TypedOptionItem>,
  message: Message?,
  onSelection: (OptionItem) -> Unit
) {
  // There is no enter animation, so the replies appear at once. When message turns non-null they
  // fade out instead of vanishing abruptly.
  AnimatedVisibility(
    visible = message == null,
    enter = EnterTransition.None,
    exit = fadeOut(),
  ) {
    // Options of any other TypedOptionItem subtype are dropped here. If none are title options,
    // the row is empty.
    QuickRepliesFlowRow(
      optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
      onSelection = onSelection
    )
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickRepliesFlowRow(
  optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
  onSelection: (OptionItem) -> Unit
) {
  // Buttons wrap onto new lines when the width runs out, with dp8 gaps both between buttons and
  // between lines, starting at the top-left.
  FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top),
  ) {
    optionItems.forEach {
      QuickReplyButton(it.titleItem.title) {
        // Hands back the whole option item rather than just its label text.
        onSelection(it)
      }
    }
  }
}

@Preview
@Composable
fun QuickRepliesEntryPreview() {
  // Builds ten options: the first arguments are "0" to "9" and the labels are "Option 1" to
  // "Option 10", because it + 1 shifts the label numbering.
  val quickReplies = (0..9).map { OptionItem.TypedOptionItem.TitleOptionItem(
    it.toString(),
    null,
    TitleItem.DefaultTitleItem("Option ${it + 1}"))
  }

  SMITheme {
    // A null message keeps the replies visible in the preview.
    QuickRepliesEntry(optionItems = quickReplies, message = null, {})
  }
}

@Composable
fun QuickReplyButton(
  label: String,
  onClick: () -> Unit
) {
  // The disabled container colour matches the enabled one, so a disabled button differs only by
  // its text colour.
  val buttonColor = ButtonDefaults.buttonColors(
    containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    contentColor = MaterialTheme.branding.common.buttonText,
    disabledContainerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    disabledContentColor = MaterialTheme.branding.common.buttonDisabledText,
  )

  TextButton(
    onClick = onClick,
    shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    colors = buttonColor,
    border = BorderStroke(SMIDimens.Stroke.dp1, MaterialTheme.branding.chatFeed.receivedBubbleBorder),
    contentPadding = PaddingValues(SMIDimens.Padding.dp16),
  ) {
    Text(
      text = label,
      style = MaterialTheme.typography.bodyMedium
    )
  }
}
