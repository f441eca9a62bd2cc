/*
 * Maps pre-chat form models to what the Compose UI shows: screen titles, error messages, field
 * labels, keyboard types, checkbox state and link-bearing text. The composable mappers read string
 * resources or theme colors, so they can only be called from composition. The plain functions
 * (keyboard type, checked state, spannable creation) work anywhere. Terms-and-conditions text goes
 * from a nullable string, through `TermsAndConditionsUtil`, to a `SpannableString`, and then
 * through `toAnnotatedString` into clickable, link-colored Compose text.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType

import com.salesforce.android.smi.core.internal.util.TermsAndConditionsUtil
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun PreChatViewMode.mapToString() =
    when (this) {
        // Both start modes share one title; only the submission receipt gets its own.
        PreChatViewMode.ConversationStart,
        PreChatViewMode.SessionStart,

        -> stringResource(R.string.smi_pre_chat_title)

        PreChatViewMode.SubmissionReceipt -> stringResource(R.string.smi_pre_chat_submission_review_title)
    }

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain text goes in first, so the span offsets read from the `Spanned` index the same
    // characters in the annotated string.
    append(this@toAnnotatedString.toString())
    // Each URL span becomes a styled, clickable URL annotation
    getSpans(0, this@toAnnotatedString.length, URLSpan::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The link color comes from the theme's branding, so a URL span is shown in `urlText`
        // however the source styled it.
        addStyle(SpanStyle(color = MaterialTheme.branding.common.urlText), start, end)
        addUrlAnnotation(UrlAnnotation(span.url), start, end)
    }
}

/**
 * Any error type not listed here yields null rather than a message.
 */
@Composable
internal fun PreChatErrorType.mapToString(): String? {
    return when (this) {
        PreChatErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
        PreChatErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
        PreChatErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
        PreChatErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
        PreChatErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
        else -> null
    }
}

@Composable
internal fun FormField.mapToLabel(): String {
    // A `PreChatField` label is built from its display text. Terms and conditions get a fixed
    // accept label. Any other `FormField` gets an empty string.
    return if (this is PreChatField) {
        if (required) {
            // The display text is passed as the format argument to the required-field resource
            // string.
            stringResource(id = R.string.smi_pre_chat_required, this.labels.display)
        } else {
            this.labels.display
        }
    } else if (this is TermsAndConditions) {
        stringResource(id = R.string.smi_terms_and_conditions_accept)
    } else {
        ""
    }
}

/**
 * Text, Email, Number and Phone pick the matching keyboard; every other field type falls back to
 * `KeyboardType.Ascii`.
 */
internal fun PreChatField.mapToKeyboardType(): KeyboardType =
    when (type) {
        PreChatFieldType.Text -> KeyboardType.Text
        PreChatFieldType.Email -> KeyboardType.Email
        PreChatFieldType.Number -> KeyboardType.Number
        PreChatFieldType.Phone -> KeyboardType.Phone
        else -> KeyboardType.Ascii
    }

internal fun FormField.mapToChecked(): Boolean {
    // Only the exact lowercase string "true" counts as checked. Null, "True" or "1" all give
    // false.
    return userInput == "true"
}

/**
 * The nullable receiver is passed straight through to `TermsAndConditionsUtil`.
 */
internal fun String?.createSpannableString(): SpannableString? {
    return TermsAndConditionsUtil.createSpannableString(this)
}
