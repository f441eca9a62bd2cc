/*
 * Turns a form input's validation error into user-facing text from string resources. It picks the
 * message first by the error's concrete type and then by its value. A null receiver, or an error
 * type not listed here, falls through to the else branch and yields null.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

internal fun Input.ValidationError?.mapToString(context: Context): String? = when (this) {
    is Input.InputValidationError -> {
        when (this) {
            Input.InputValidationError.Required -> {
                context.getString(R.string.smi_form_message_text_input_required_message)
            }
        }
    }

    is Input.OptionPickerInput.OptionPickerInputValidationError -> {
        when (this) {
            Input.OptionPickerInput.OptionPickerInputValidationError.RequiredOneOrMore -> {
                context.getString(R.string.smi_form_message_option_required_message)
            }
        }
    }

    is Input.TextInput.TextInputValidationError -> {
        when (this) {
            Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(R.string.smi_form_message_text_invalid_email)
            Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
            // This case returns an empty string rather than null, so callers get a non-null but
            // blank message.
            Input.TextInput.TextInputValidationError.MaxCharacters -> ""
        }
    }

    else -> null
}
