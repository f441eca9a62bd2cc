// Stand-in for the messaging SDK's pre-chat form controls (FormCheckbox, FormDropdownMenu), which no
// registry serves: a check box that answers "true" or "false", and a drop-down of a choice list.
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

/** validateOnChange: the field's error is checked and shown as the user ticks it. */
@Composable
internal fun FormCheckbox(formField: FormField, isDisabled: Boolean = false, validateOnChange: Boolean = false) {
    val checked = remember(formField) { mutableStateOf(formField.mapToChecked()) }
    val errorType = remember(formField, validateOnChange) { mutableStateOf(formField.errorType) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked.value,
            onCheckedChange = {
                formField.userInput = it.toString()
                checked.value = it
                if (validateOnChange) {
                    formField.errorType = formField.validate()
                    errorType.value = formField.errorType
                }
            },
            enabled = !isDisabled && formField.isEditable,
        )
        Column {
            Text(formField.mapToLabel())
            (if (validateOnChange) errorType.value.mapToString() else null)
                ?.let { Text(it, color = MaterialTheme.branding.preChat.prechatError) }
        }
    }
}

/** Shows the selected value's label; picking another hands its index and value to onSelect. */
@Composable
internal fun FormDropdownMenu(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    label: String,
    options: List<ChoiceListValue>,
    errorType: PreChatErrorType,
    validateOnChange: Boolean,
    selectedIndex: Int,
    onSelect: (Int, ChoiceListValue) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val error = if (validateOnChange) errorType.mapToString() else null
    Box(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = options.getOrNull(selectedIndex)?.label.orEmpty(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            enabled = enabled,
            label = { Text(label) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
        )
        // The read-only text field takes no clicks of its own: this layer over it opens the menu.
        Box(Modifier.matchParentSize().clickable(enabled = enabled) { expanded.value = true })
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(option.label.orEmpty()) },
                    onClick = {
                        expanded.value = false
                        onSelect(index, option)
                    },
                )
            }
        }
    }
}
