/*
 * Resolves a form entry from the navigation argument and shows it either one section at a time or
 * as a leave prompt. FormMessageRoute looks the entry up through the shared route object, then
 * builds a FormMessageViewModel holding that entry, a SubmitFormAction for it and the
 * back-navigation callback. It passes the view model to FormMessageScreen. The screen collects the
 * view model's leave flag, progress and current section, and routes back presses and section moves
 * to moveSection.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.form.components.FormLeaveScreen
import com.salesforce.android.smi.ui.internal.screens.form.components.FormMessageSectionContainer
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Entry point for where form message states are managed.
 */
@Composable
internal fun FormMessageRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: FormRouteShared,
    onNavigateBack: () -> Unit = { globalState.navigate(ChatFeedDestination.ChatFeed()) },
    formId: String? = backStackEntry.arguments?.getString("entryId"),
) {
    // A missing entryId argument and an entry the shared object cannot find both take the fallback
    // branch.
    val formMessage =
        formId?.let { sharedViewModel.getEntryById(formId) }
            ?: run {
                // Because run is inline, return exits FormMessageRoute itself, so nothing below
                // composes without a form entry.
                onNavigateBack()
                return
            }

    // The factory runs only when the current ViewModelStoreOwner has no FormMessageViewModel yet;
    // on recomposition the existing instance is reused, keeping the formMessage it was first built
    // with.
    val viewModel: FormMessageViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FormMessageViewModel(
                    formMessage,
                    SubmitFormAction(sharedViewModel, formMessage),
                    onNavigateBack
                ) as T
            }
        },
    )

    FormMessageScreen(viewModel, onNavigateBack)
}

@Composable
internal fun FormMessageScreen(
    viewModel: FormMessageViewModel,
    dismissForm: () -> Unit,
) {
    // The scaffold's back action is sent to the view model as a Leave move instead of calling
    // dismissForm directly.
    ScreenScaffold(
        title = viewModel.formTitle,
        onBack = { viewModel.moveSection(SectionDirection.Leave) },
        containerColor = MaterialTheme.branding.form.formBackground,
    ) { innerPadding, _ ->
        val displayLeaveScreen by viewModel.displayLeaveScreen.collectAsStateWithLifecycle()
        val progress by viewModel.progress.collectAsStateWithLifecycle()
        val currentSection by viewModel.currentSection.collectAsStateWithLifecycle()
        // currentSection is a pair and only its second element is read; anything that is not a
        // SingleInputSection becomes null here.
        val singleInputSection = currentSection.second as? InputSection.SingleInputSection

        // The leave screen also covers the case where there is no single-input section to draw;
        // its dismiss callback leaves the form, and its cancel callback sends CancelLeave.
        if (displayLeaveScreen || singleInputSection == null) {
            FormLeaveScreen(dismissForm, CancelLeaveAction(viewModel))
        } else {
            // Every move the container reports is forwarded unchanged to moveSection through
            // MoveSectionReference.
            FormMessageSectionContainer(
                modifier = Modifier.padding(innerPadding),
                progress = progress.toFloat(),
                onSectionMoved = MoveSectionReference(viewModel),
                section = singleInputSection,
            )
        }
    }
}
