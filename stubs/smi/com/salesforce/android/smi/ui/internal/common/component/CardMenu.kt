// Stand-in for the messaging SDK's card menu (CardMenu, CardMenuItem), which no registry serves: a
// card of rows, each a title with optional icons that runs its action when tapped.
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** adjustWidth: the card takes its rows' width rather than the whole width. */
@Composable
internal fun CardMenu(
    modifier: Modifier = Modifier,
    adjustWidth: Boolean = false,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = if (adjustWidth) modifier.wrapContentWidth() else modifier.fillMaxWidth(),
        colors = colors,
        content = content,
    )
}

/** A row of an action menu; the last row has no divider under it. */
@Composable
internal fun CardMenuItem(
    @StringRes title: Int,
    leadingTitleIcon: (@Composable () -> Unit)? = null,
    trailingTitleIcon: (@Composable () -> Unit)? = null,
    titleTypography: TextStyle = MaterialTheme.typography.bodyLarge,
    isLastItem: Boolean = false,
    action: () -> Unit,
) = CardMenuItem(stringResource(title), leadingTitleIcon, trailingTitleIcon, titleTypography, isLastItem, action)

@Composable
internal fun CardMenuItem(
    title: String,
    leadingTitleIcon: (@Composable () -> Unit)? = null,
    trailingTitleIcon: (@Composable () -> Unit)? = null,
    titleTypography: TextStyle = MaterialTheme.typography.bodyLarge,
    isLastItem: Boolean = false,
    action: () -> Unit,
) = MenuRow(
    title, leadingTitleIcon, trailingTitleIcon, titleTypography, TextAlign.Start,
    ButtonDefaults.textButtonColors(), null, !isLastItem, action,
)

/** A row of a menu in its own colours, shown in pressedColor while it is held. */
@Composable
internal fun CardMenuItem(
    title: String,
    isDividerVisible: Boolean,
    contentAlignment: TextAlign,
    textStyle: TextStyle,
    colors: ButtonColors,
    pressedColor: Color,
    onClick: () -> Unit,
) = MenuRow(title, null, null, textStyle, contentAlignment, colors, pressedColor, isDividerVisible, onClick)

@Composable
private fun MenuRow(
    title: String,
    leadingTitleIcon: (@Composable () -> Unit)?,
    trailingTitleIcon: (@Composable () -> Unit)?,
    textStyle: TextStyle,
    contentAlignment: TextAlign,
    colors: ButtonColors,
    pressedColor: Color?,
    isDividerVisible: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    TextButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().let { if (pressed && pressedColor != null) it.background(pressedColor) else it },
        colors = colors,
        interactionSource = interactionSource,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingTitleIcon?.invoke()
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(horizontal = SMIDimens.Padding.dp8),
                style = textStyle,
                textAlign = contentAlignment,
            )
            trailingTitleIcon?.invoke()
        }
    }
    if (isDividerVisible) HorizontalDivider()
}
