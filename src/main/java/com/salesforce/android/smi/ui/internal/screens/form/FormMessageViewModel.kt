/*
 * Runs a step-by-step form built from a chat entry whose payload is a form message in inputs
 * format. The position in the form is a pair of section index and section kept in one StateFlow.
 * moveSection sends each UI direction to a private handler that updates that pair or the leave
 * flag, and progress turns the index into a fraction. Leaving takes two steps: the first request
 * only shows a confirmation, and a second one calls the dismiss callback.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal class FormMessageViewModel(
    chatFeedEntry: ChatFeedEntry,
    submitForm: () -> Unit,
    dismissForm: () -> Unit,
) : ViewModel() {
    private val submitAction = submitForm
    private val dismissAction = dismissForm
    /**
     * If the entry is not a composed entry carrying a form message, this is null, so sections is
     * null and the form has no sections.
     */
    private val formMessage = (
        (chatFeedEntry as? ChatFeedEntry.RealEntry.ComposedEntry)
            ?.payload as? EntryPayload.MessagePayload
        )?.abstractMessage as? Message.FormMessage
    private val inputsFormat = formMessage?.content as? FormFormat.InputsFormat
    private val sections = inputsFormat?.sections
    /**
     * With three sections this is 2, with null sections it is 0, and an empty list gives -1.
     */
    private val lastSectionIndex = sections?.let { it.size - 1 } ?: 0
    val formTitle = inputsFormat?.formTitle?.title.orEmpty()

    /**
     * Starts at index 0 with the first section, or with null when there are no sections.
     */
    private val sectionState = MutableStateFlow(0 to sections?.firstOrNull())
    val currentSection = sectionState.asStateFlow()
    private val leaveDialogState = MutableStateFlow(false)
    val displayLeaveScreen = leaveDialogState.asStateFlow()

    val progress =
        currentSection.transformLatest {
            // Example: with five sections the last index is 4, so index 2 gives 0.5; with a single
            // section the guard gives 0 instead of dividing by zero.
            emit(if (lastSectionIndex > 0) it.first / lastSectionIndex.toFloat() else 0f)
        }.stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0f,
        )

    private fun dismissLeaveDialog() {
        leaveDialogState.value = false
    }

    private fun requestLeave() {
        val requested = leaveDialogState.value
        // The first call only raises the confirmation flag; a call made while the flag is already
        // set closes the form through the dismiss callback.
        if (requested) {
            dismissAction()
        } else if (!requested) {
            leaveDialogState.value = true
        }
    }

    // Jumps to the section the current input branches to, otherwise advances by one.
    private fun goToNextSection() {
        // Only a SingleInputSection can branch, and its nextSectionInputId is matched against the
        // input ids of the sections.
        val nextSectionIdForBranchLogic = (sectionState.value.second as? InputSection.SingleInputSection)?.nextSectionInputId
        // takeIf drops the -1 returned when no section has that input id, so navigation falls back
        // to the next index.
        val indexForbranchedSectionId = nextSectionIdForBranchLogic?.let { nextId ->
            sections?.indexOfFirst { (it as? InputSection.SingleInputSection)?.input?.id == nextId }?.takeIf { it >= 0 }
        }
        val nextIndex = indexForbranchedSectionId ?: (sectionState.value.first + 1).let {
            // Keeps the index on the last section; with five sections, Next at index 4 stays at 4.
            if (it > lastSectionIndex) {
                lastSectionIndex
            } else {
                it
            }
        }
        sectionState.value = nextIndex to (sections?.getOrNull(nextIndex))
    }

    private fun goToPreviousSection() {
        // Going back from the first section acts as a leave request and opens the confirmation
        // instead of moving.
        if (sectionState.value.first == 0) {
            requestLeave()
            return
        }
        val prevIndex = (sectionState.value.first - 1).let {
            if (it >= 0) {
                it
            } else {
                0
            }
        }
        sectionState.value = prevIndex to (sections?.getOrNull(prevIndex))
    }

    private fun submitForm() {
        submitAction()
        // Dismissing right after the submit callback closes the form once it has been submitted.
        dismissAction()
    }

    fun moveSection(direction: SectionDirection) {
        when (direction) {
            SectionDirection.Submit -> submitForm()
            SectionDirection.Back -> goToPreviousSection()
            SectionDirection.Next -> goToNextSection()
            SectionDirection.Leave -> requestLeave()
            SectionDirection.CancelLeave -> dismissLeaveDialog()
        }
    }

    /**
     * Returns Unit when the current section holds a text input and null when there is no current
     * section.
     */
    fun validate(): Unit? {
        val currentSection = currentSection.value.second
        return when (currentSection) {
            is InputSection.SingleInputSection -> {
                when (val input = currentSection.input) {
                    is Input.DatePickerInput -> TODO()
                    is Input.OptionPickerInput -> TODO()
                    is Input.SelectInput -> TODO()
                    is Input.TextInput -> Unit
                }
            }
            null -> null
        }
    }

    companion object Factory {
        fun provideFactory(
            chatFeedEntry: ChatFeedEntry,
            submitForm: () -> Unit,
            dismissForm: () -> Unit,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass and extras are ignored: a FormMessageViewModel is always built from the
            // captured arguments and cast to T.
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
            ): T {
                @Suppress("UNCHECKED_CAST")
                return FormMessageViewModel(
                    chatFeedEntry = chatFeedEntry,
                    dismissForm = dismissForm,
                    submitForm = submitForm,
                ) as T
            }
        }
    }
}
