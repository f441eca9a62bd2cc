/*
 * Builds a CustomerDetailsScreen for the customer id held by this route, along with whether the
 * session enables PREPAYMENT_REQUIRED. A new route is created for each id rather than shared.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsScreen

internal class CustomerDetailsByIdRoute(
    private val id: Long
) : (Session) -> CustomerDetailsScreen {

    override fun invoke(session: Session) =
        CustomerDetailsScreen(
            id,
            session.userSettings.isFeatureEnabled(SessionFeature.PREPAYMENT_REQUIRED)
        )
}
