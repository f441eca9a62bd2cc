/*
 * Builds a CustomerEditScreen for the CustomerDraft given at construction, along with whether the
 * session enables PREPAYMENT_REQUIRED.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.customer.edit.CustomerEditScreen

internal class CustomerEditRoute(
    private val draft: CustomerDraft
) : (Session) -> CustomerEditScreen {

    /**
     * The same draft reference is passed on every call, so invoking the route twice hands both
     * screens that one draft.
     */
    override fun invoke(session: Session) =
        CustomerEditScreen(
            draft,
            session.userSettings.isFeatureEnabled(SessionFeature.PREPAYMENT_REQUIRED)
        )
}
