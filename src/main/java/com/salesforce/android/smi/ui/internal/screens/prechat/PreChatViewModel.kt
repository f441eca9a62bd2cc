/*
 * Turns a remote-configuration stream and a conversation stream into state flows of pre-chat form
 * fields, and gates form submission on those fields being valid. In the start modes, the visible
 * fields are the first form's fields plus the terms and conditions from the configuration. In
 * receipt mode, they are the conversation's stored fields. Every derived flow is shared lazily, so
 * it holds its initial value until something collects it. Call validate to set each field's error
 * and turn on error display, and call submit to run the callback only when every visible field is
 * valid.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class PreChatViewModel(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>,
    conversation: Flow<Result<Conversation>>,
    preChatViewMode: PreChatViewMode = PreChatViewMode.ConversationStart,
    private val submitForm: () -> Unit
) : ViewModel() {

    /**
     * Only the first form is read, and a missing result, missing data or missing forms all give an
     * empty list.
     */
    val preChatFields: StateFlow<List<PreChatField>> = remoteConfiguration.map { result ->
        result.getData()?.forms?.firstOrNull()?.formFields ?: listOf()
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    val termsAndConditions: StateFlow<TermsAndConditions?> = remoteConfiguration.map { result ->
        result.getData()?.termsAndConditions
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // When showing the submission receipt, the conversation's fields are displayed.
    private val conversationFlow = conversation.map { result ->
        result.getData()?.preChatFields
            ?.filterNot { it.isHidden }
            ?.plus(result.getData()?.termsAndConditions)
            ?.filterNotNull()
    }.filterNotNull()

    /**
     * Hidden fields and a null terms entry are dropped, so fields [A, hidden B] with terms T give
     * [A, T].
     */
    val visibleFields: StateFlow<List<FormField>> = when (preChatViewMode) {
        PreChatViewMode.ConversationStart, PreChatViewMode.SessionStart -> preChatFields
            .combine(termsAndConditions) { preChatFields, termsAndConditions ->
                preChatFields
                    .plus(termsAndConditions)
                    .filterNotNull()
                    .filterNot { it.isHidden }
            }

        // Results without data are filtered out upstream, so this keeps its last list instead of
        // being cleared.
        PreChatViewMode.SubmissionReceipt -> conversationFlow
    }.stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    /**
     * True once collection sees a configuration whose first form has no fields.
     */
    val isTermsOnly: StateFlow<Boolean> = preChatFields.map {
        it.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val logger = Logger.getLogger(LOG_TAG)
    private val mutableDisplayValidationErrors = MutableStateFlow(false)
    val displayValidationErrors = mutableDisplayValidationErrors.asStateFlow()

    private val mutableViewMode = MutableStateFlow(preChatViewMode)
    val viewMode = mutableViewMode.asStateFlow()

    private fun areAllFieldsValid(): Boolean {
        // Reads the current snapshot, and an empty list makes this true.
        return visibleFields.value.all { it.isValid }
    }

    /**
     * This does not call validate, so error display depends on the caller invoking validate
     * separately.
     */
    fun submit() {
        if (areAllFieldsValid()) {
            submitForm()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }

    fun validate() {
        // Set before the fields are checked, and nothing here resets it to false.
        mutableDisplayValidationErrors.value = true
        visibleFields.value.forEach {
            it.errorType = it.validate()
        }
    }

    companion object {
        private val LOG_TAG = PreChatViewModel::class.java.name
    }
}
