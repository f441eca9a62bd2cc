/*
 * Renders a rounded, bordered chat input box that stacks optional attachment previews above a
 * multi-line text field inside one vertically scrolling column. Two effects keep that column
 * pinned to its bottom. One is a global layout listener on the host view, added and removed with
 * the composition. The other is a LaunchedEffect that reruns on each text change. The caller owns
 * the text and the attachment list: edits and removals only flow back through onValueChange and
 * onIndexRemoved. When disabled, typed text is drawn transparent and the placeholder shows a
 * shimmer.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

/*
 * Input TextField that accepts attachments optionally
 */
@Composable
internal fun RichInputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The observer comes from the hosting Android view, so layout passes anywhere in that view
    // tree can trigger a scroll, not just changes to Compose state.
    val viewTreeObserver: ViewTreeObserver = LocalView.current.viewTreeObserver

    // Keep the field scrolled to the bottom whenever the layout changes
    DisposableEffect(viewTreeObserver) {
        // The canScrollForward check becomes false once the offset reaches maxValue, so repeated
        // layout callbacks launch no further scrolls. scrollTo is a suspend function and the
        // listener is not a coroutine, which is why the scroll runs in the remembered scope.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (scrollState.canScrollForward) {
                coroutineScope.launch {
                    scrollState.scrollTo(scrollState.maxValue)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The listener is removed when the field leaves composition or when the observer key
        // changes. This stops a stale listener from scrolling a state that is no longer shown.
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    // This is keyed on text, so every edit reruns the check. For example, typing a newline that
    // makes the column taller than its bounds makes canScrollForward true and scrolls to the new
    // bottom.
    LaunchedEffect(text) {
        if (scrollState.canScrollForward) {
            coroutineScope.launch {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }

    // color, dimensions
    val inputTextColor = if (enabled) MaterialTheme.branding.common.inputText else Color.Transparent
    // The border and background share the same 24 dp shape. They come before verticalScroll in the
    // chain, so they stay on the outer bounds while the contents scroll inside them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                SMIDimens.Stroke.dp1,
                MaterialTheme.branding.common.inputBorder,
                RoundedCornerShape(SMIDimens.Radius.dp24)
            )
            .background(
                MaterialTheme.branding.common.inputBackground,
                RoundedCornerShape(SMIDimens.Radius.dp24)
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // If necessary, add the attachments
        if (attachments.isNotEmpty()) {
            // This row is only composed for a non-empty list, so no blank space appears above the
            // text when there are no attachments.
            InputFieldAttachments(
                attachments = attachments,
                onIndexRemoved = onIndexRemoved,
            )
        }

        // Actual input field
        TextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = text,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = inputTextColor),
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = false,
            maxLines = 6,
            singleLine = false,
            placeholder = {
                Text(
                    text = stringResource(id = R.string.smi_feed_input_text),
                    modifier = if (!enabled) {
                        // When disabled, the placeholder colour is transparent. The shimmer is
                        // then the only visible part of the placeholder, giving it a loading look.
                        Modifier.shimmerBackground(
                            MaterialTheme.branding.loading.inputTextPlaceholder,
                            RoundedCornerShape(SMIDimens.Radius.dp24),
                        )
                    } else {
                        // When enabled, the placeholder gets no extra modifier and uses the
                        // branded placeholder colours below.
                        Modifier
                    }
                )
            },
            colors = TextFieldDefaults.colors(
                disabledPlaceholderColor = Color.Transparent,
                focusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                unfocusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
            )
        )
    }
}

@Preview
@Composable
private fun RichInputFieldPreview() {
    SMITheme { }
}

@Preview
@Composable
private fun RichInputFieldEmptyPreview() {
    SMITheme { }
}

@Preview
@Composable
private fun RichInputFieldDisabledPreview() {
    SMITheme { }
}
