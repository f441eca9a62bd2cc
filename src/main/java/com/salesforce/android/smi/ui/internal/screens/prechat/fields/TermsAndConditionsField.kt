/*
 * Renders the terms-and-conditions block of the pre-chat form: optional rich text whose links open
 * on tap, then a checkbox only when acceptance is required. The text comes from the field's
 * spannableString, converted to an AnnotatedString on every composition. The checkbox receives the
 * field object itself along with the disabled and validation flags.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.screens.prechat.util.toAnnotatedString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@OptIn(ExperimentalTextApi::class)
@Composable
fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    validateOnChange: Boolean = false,
    isDisabled: Boolean = false,
) {
    // Captured here because the click lambda runs outside composition, where CompositionLocals
    // cannot be read.
    val uriHandler = LocalUriHandler.current
    val spannableString = termsAndConditions.spannableString?.toAnnotatedString()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null spannableString draws no text, leaving at most the checkbox.
        if (spannableString != null) {
            // On tap, looks up URL annotations covering the tapped character offset and opens the
            // first; taps on plain text do nothing.
            ClickableText(
                text = spannableString,
                modifier = Modifier
                    .padding(top = SMIDimens.Padding.dp8),
                style = TextStyle(
                    color = MaterialTheme.branding.preChat.prechatText,
                ),
            ) { offset ->
                spannableString.getUrlAnnotations(offset, offset)
                    .firstOrNull()?.let { data ->
                        uriHandler.openUri(data.item.url)
                    }
            }
        }
        // Compared with true so that a null flag hides the checkbox just like false.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            FormCheckbox(
                formField = termsAndConditions,
                isDisabled = isDisabled,
                validateOnChange = validateOnChange,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TermsAndConditionsPreview() {
    // Sets an unchecked answer and stores the result of validate(), so the preview shows the field
    // as it looks after validating that answer.
    val preChatField = PreviewTestData.termsAndConditionsField.apply {
        userInput = "false"
        errorType = validate()
    }

    SMITheme {
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = preChatField,
        )
    }
}
