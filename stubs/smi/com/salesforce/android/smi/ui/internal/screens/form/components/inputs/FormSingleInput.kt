// Stand-in for the messaging SDK's form input control (FormSingleInput), which no registry serves:
// a text input edits its value and shows its validation error; other input kinds show their prompt only.
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString

@Composable
internal fun FormSingleInput(input: Input, validationError: Input.ValidationError?, onChange: () -> Unit) {
    val error = validationError.mapToString(LocalContext.current)
    if (input is Input.TextInput) {
        val text = remember(input) { mutableStateOf(input.value) }
        OutlinedTextField(
            value = text.value,
            onValueChange = { value ->
                val kept = input.maxLength?.let { value.take(it) } ?: value
                input.value = kept
                text.value = kept
                onChange()
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = input.inputType == Input.TextInput.TextInputType.Singleline,
            placeholder = input.placeholder?.let { { Text(it) } },
            prefix = input.prefix?.let { { Text(it) } },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
        )
    } else {
        Text(input.prompt.title)
    }
}
