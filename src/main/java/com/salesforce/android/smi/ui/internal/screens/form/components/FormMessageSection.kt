/*
 * Renders one form section as a centered title, an optional hint and a scrollable box that holds
 * the input, and keeps that box scrolled to its bottom. Two triggers ask for the scroll through
 * scrollToEndIfScrollable: a global layout listener on the host view and a callback handed to the
 * input itself. The helper launches a scroll in this composable's coroutine scope only when more
 * content lies below. Only single-input sections produce any content; every other section kind
 * leaves the column empty.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getMessageContent
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.components.inputs.FormSingleInput
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?,
) {
    // The Box's verticalScroll and both scroll triggers share this one state, so they all read and
    // move the same position.
    val scrollState = rememberScrollState()
    // Scrolls launched in this scope are cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The effect below is keyed on this observer, so it registers the listener again if the host
    // view's observer changes.
    val viewTreeObserver = LocalView.current.viewTreeObserver

    // Keep the section scrolled to the end whenever the layout changes
    DisposableEffect(viewTreeObserver) {
        val globalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                scrollToEndIfScrollable(scrollState, coroutineScope)
            }

        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Removing the listener here stops it from scrolling a state whose composable has been
        // disposed.
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (section) {
            is InputSection.SingleInputSection -> {
                section.input.apply {
                    // required is nullable, so a null value counts as not required. Only an
                    // explicit true wraps the title in the required-marker string resource.
                    val text = if (required == true) {
                        stringResource(id = R.string.smi_form_message_required, label.title)
                    } else {
                        label.title
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SMIDimens.Padding.dp8),
                        text = text,
                        color = MaterialTheme.branding.form.formInputTitleText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // The hint row appears only when hintText is non-null.
                    hintText?.let {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(SMIDimens.Padding.dp8),
                            text = it,
                            color = MaterialTheme.branding.form.formSubTitleText,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }

                    // The Box is the scrolling viewport, so the input inside it can grow taller
                    // than the space the Box gets.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.branding.form.formInputBackground)
                            .verticalScroll(scrollState),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The trailing lambda lets the input ask for a scroll to the end, using
                        // the same check as the layout listener.
                        FormSingleInput(this@apply, validationError) {
                            scrollToEndIfScrollable(scrollState, coroutineScope)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

// Scrolls to the bottom when there is more content below.
private fun scrollToEndIfScrollable(
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
) = if (scrollState.canScrollForward) {
    // scrollTo suspends, so it needs the launched coroutine. maxValue is the offset of the bottom:
    // with 1000px of content in a 400px viewport it is 600, and scrolling there shows the last
    // 400px.
    coroutineScope.launch {
        scrollState.scrollTo(scrollState.maxValue)
    }
} else {
    // When the content is already at its end, or fits inside the viewport, this branch returns
    // Unit and nothing is launched.
    Unit
}

@Preview
@Composable
fun FormMessageSectionPreview() {
    // The casts expect the preview entry to hold an inputs format whose first section is a single
    // text input. Any other shape throws ClassCastException.
    val messageContent = (PreviewTestData.formEntry.getMessageContent() as FormFormat.InputsFormat)

    val textInput = (messageContent.sections.first() as InputSection.SingleInputSection).input as Input.TextInput

    val lines = ArrayList<String>(100)

    for (i in 0 until 100) {
        lines.add(i.toString())
    }
    // The 100 lines "0" to "99", joined by newlines, make the content taller than the box, so the
    // preview exercises the scroll-to-end path.
    textInput.value = lines.joinToString("\n")

    SMITheme {
        FormMessageSection(
            section = messageContent.sections.first(),
            validationError = null
        )
    }
}
