/*
 * Adapts moveSection into a (SectionDirection) -> Unit value, forwarding each direction it
 * receives unchanged to the view model.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection

internal class MoveSectionReference(
    private val viewModel: FormMessageViewModel
) : (SectionDirection) -> Unit {
    override fun invoke(sectionDirection: SectionDirection) {
        viewModel.moveSection(sectionDirection)
    }
}
