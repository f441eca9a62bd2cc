/*
 * A stateless route that builds a CustomerListScreen, passing only whether the session enables
 * COVID_CONSENT_FORMS.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.customer.list.CustomerListScreen

/**
 * The constructor is private, so the companion's instance is the only way to obtain this route.
 */
internal class CustomerListRoute private constructor() : (Session) -> CustomerListScreen {

    override fun invoke(session: Session) =
        CustomerListScreen(
            session.userSettings.isFeatureEnabled(SessionFeature.COVID_CONSENT_FORMS)
        )

    companion object {
        val instance = CustomerListRoute()
    }
}
