/*
 * Zero-argument function object that submits its fixed chat feed entry through the shared form
 * route object whenever invoked.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedEntry

internal class SubmitFormAction(
    private val formRouteShared: FormRouteShared,
    private val entry: ChatFeedEntry
) : () -> Unit {

    override fun invoke() {
        formRouteShared.submitForm(entry)
    }
}
