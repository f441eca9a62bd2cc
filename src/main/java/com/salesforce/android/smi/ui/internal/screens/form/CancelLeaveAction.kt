/*
 * Function object that, when invoked, asks the form view model to move in the CancelLeave
 * direction.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection

internal class CancelLeaveAction(
    private val viewModel: FormMessageViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.moveSection(SectionDirection.CancelLeave)
    }
}
