/*
 * Renders a choice-list pre-chat field as a dropdown and keeps the field's userInput in step with
 * the chosen entry. The first composition adds a localized "none" option, sorts the options by
 * order, selects the last default and writes its name to userInput. Later recompositions derive
 * the selected index back from userInput. A selection updates both and, with validateOnChange,
 * reruns validation and mirrors the error into remembered state.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormDropdownMenu
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
fun PreChatSelectionField(
    modifier: Modifier = Modifier,
    preChatField: ChoiceListField,
    validateOnChange: Boolean = false,
    isDisabled: Boolean = false,
) {
    val selectedIndex = remember { mutableIntStateOf(0) }
    val isDefaultApplied = remember { mutableStateOf(false) }
    // Keyed on validateOnChange, so toggling that flag rebuilds this state from the field's
    // current errorType.
    val errorType = remember(validateOnChange) { mutableStateOf(preChatField.errorType) }
    // Remembered copy of the options that gets the extra entry; plus builds a new list, so the
    // field's own choiceList is not changed.
    val choiceListValues = remember {
        mutableStateOf(preChatField.choiceList?.choiceListValues)
    }

    // isDefaultApplied acts as a run-once flag: remembered state keeps it true after the first
    // pass, so the "none" entry is added once rather than on every recomposition.
    if (!isDefaultApplied.value) {
        // Default selection
        val choiceListNone = ChoiceListValue(
            -1,
            "",
            "",
            true,
            stringResource(id = R.string.smi_pre_chat_choice_list_none),
        )
        // sortedBy is stable, so entries with equal order keep their relative positions; a null
        // list stays null.
        choiceListValues.value = choiceListValues.value?.plus(choiceListNone)?.sortedBy { it.order }
        // Takes the last entry flagged as default, so when several are flagged the later one in
        // sorted order wins.
        choiceListValues.value?.let { values ->
            selectedIndex.value = values.indexOf(values.lastOrNull { it.isDefaultValue })
        }

        // Move the default value as answer
        preChatField.userInput = choiceListValues.value?.get(selectedIndex.value)?.choiceListValueName ?: ""

        isDefaultApplied.value = true
    } else {
        // Fetch selected
        selectedIndex.value = if (choiceListValues.value != null) {
            // Maps userInput back to a position by name, e.g. userInput "B" in [none, A, B] gives
            // 2; a name not in the list gives -1.
            choiceListValues.value?.firstOrNull { it.choiceListValueName == preChatField.userInput }
                ?.let { choiceListValues.value?.indexOf(it) } ?: -1
        } else {
            0
        }
    }

    choiceListValues.value?.let {
        FormDropdownMenu(
            modifier = modifier,
            enabled = !isDisabled,
            label = preChatField.mapToLabel(),
            options = it,
            errorType = errorType.value,
            validateOnChange = validateOnChange,
            selectedIndex = selectedIndex.value,
        ) { index, choiceListValue ->
            selectedIndex.value = index
            // The else branch above rebuilds the index from this name on the next recomposition,
            // so the two must stay in step.
            preChatField.userInput = choiceListValue.choiceListValueName

            if (validateOnChange) {
                preChatField.errorType = preChatField.validate()
                // The dropdown reads errorType from remembered state, so copying the result here
                // is what makes it show the new error.
                errorType.value = preChatField.errorType
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreChatSelectionFieldPreview() {
    // Starts with a required-field error and validation on change, so the preview opens in the
    // error state.
    val preChatField = PreviewTestData.choiceListField.apply {
        errorType = PreChatErrorType.RequiredField
    }

    SMITheme {
        PreChatSelectionField(
            preChatField = preChatField,
            validateOnChange = true,
        )
    }
}
