// Stand-in for the messaging SDK's pre-chat route and screen: the deployment's visible pre-chat
// fields as text inputs (terms and conditions and choice lists through their field composables), validated and submitted through
// PreChatViewModel; a submitted form opens the feed.
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatSelectionField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun PreChatRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: PreChatRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
) {
    val viewMode = PreChatViewMode.entries.firstOrNull { it.name == backStackEntry.arguments?.getString("mode") }
        ?: PreChatViewMode.ConversationStart
    val viewModel: PreChatViewModel = viewModel(
        viewModelStoreOwner = backStackEntry,
        factory = viewModelFactory {
            initializer {
                PreChatViewModel(sharedViewModel.remoteConfiguration, sharedViewModel.conversation, viewMode) {
                    sharedViewModel.updatePreChatSubmissionStatus(PreChatRouteShared.PreChatSubmissionStatus.Submitted)
                    onNavigate(ChatFeedDestination.ChatFeed())
                }
            }
        },
    )
    val fields by viewModel.visibleFields.collectAsStateWithLifecycle()
    val displayValidationErrors by viewModel.displayValidationErrors.collectAsStateWithLifecycle()
    PreChatScreen(
        displayValidationErrors,
        preChatViewMode = viewMode,
        formFields = fields,
        conversationShown = viewMode == PreChatViewMode.SubmissionReceipt,
        onSubmitPreChatForm = {
            viewModel.validate()
            viewModel.submit()
        },
        onBack = { onNavigate(ChatFeedDestination.PopBackStack) },
    )
}

/** conversationShown: the form is a receipt of a started conversation, shown read-only. */
@Composable
internal fun PreChatScreen(
    displayValidationErrors: Boolean,
    preChatViewMode: PreChatViewMode,
    formFields: List<FormField>,
    conversationShown: Boolean,
    onSubmitPreChatForm: () -> Unit,
    onBack: () -> Unit,
) {
    ScreenScaffold(title = preChatViewMode.mapToString(), onBack = onBack) { padding, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(SMIDimens.Padding.dp16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
        ) {
            formFields.forEach { field -> FormFieldInput(field, displayValidationErrors, conversationShown) }
            if (!conversationShown) {
                Button(
                    onClick = onSubmitPreChatForm,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.branding.preChat.prechatButton,
                        contentColor = MaterialTheme.branding.preChat.prechatButtonText,
                    ),
                ) { Text(stringResource(R.string.smi_pre_chat_submit)) }
            }
        }
    }
}

@Composable
private fun FormFieldInput(field: FormField, displayValidationErrors: Boolean, conversationShown: Boolean) {
    // The fields are plain objects: this state recomposes the input when the user changes it.
    val input = remember(field) { mutableStateOf(field.userInput) }
    val onChange = { value: String ->
        field.userInput = value
        input.value = value
    }
    val error = if (displayValidationErrors) field.errorType.mapToString() else null
    val enabled = field.isEditable && !conversationShown
    if (field is TermsAndConditions) {
        TermsAndConditionsField(termsAndConditions = field, validateOnChange = displayValidationErrors, isDisabled = !enabled)
    } else if (field is ChoiceListField) {
        PreChatSelectionField(preChatField = field, validateOnChange = displayValidationErrors, isDisabled = !enabled)
    } else {
        OutlinedTextField(
            value = input.value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(field.mapToLabel()) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            readOnly = !enabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = (field as? PreChatField)?.mapToKeyboardType() ?: KeyboardType.Text),
        )
    }
}
