// Stand-in for the messaging SDK's form screen parts (SectionDirection, FormMessageSectionContainer,
// FormLeaveScreen), which no registry serves: the form's progress, its current section, and buttons
// that move between sections (a required input must be answered first), submit or leave it.
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

enum class SectionDirection { Submit, Back, Next, Leave, CancelLeave }

/** progress: 0 on the first section, 1 on the last. */
@Composable
internal fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    onSectionMoved: (SectionDirection) -> Unit,
    section: InputSection.SingleInputSection,
) {
    val validationError = remember(section) { mutableStateOf<Input.ValidationError?>(null) }
    val moveForward = { direction: SectionDirection ->
        validationError.value = section.input.validationError()
        if (validationError.value == null) onSectionMoved(direction)
    }
    Column(modifier = modifier.fillMaxSize().padding(SMIDimens.Padding.dp16)) {
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        FormMessageSection(Modifier.weight(1f), section, validationError.value)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
            OutlinedButton(onClick = { onSectionMoved(SectionDirection.Back) }) { Text(stringResource(R.string.smi_form_back)) }
            if (progress < 1f) {
                OutlinedButton(onClick = { moveForward(SectionDirection.Next) }) { Text(stringResource(R.string.smi_form_next)) }
            }
            Button(onClick = { moveForward(SectionDirection.Submit) }) { Text(stringResource(R.string.smi_form_submit)) }
        }
    }
}

/** A required text input must hold text before the form moves on. */
private fun Input.validationError(): Input.ValidationError? =
    if (this is Input.TextInput && required && value.isBlank()) Input.InputValidationError.Required else null

@Composable
internal fun FormLeaveScreen(onLeave: () -> Unit, onCancel: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp16), verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
        Text(stringResource(R.string.smi_form_leave_title))
        Button(onClick = onLeave, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.smi_form_leave)) }
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.smi_action_cancel)) }
    }
}
