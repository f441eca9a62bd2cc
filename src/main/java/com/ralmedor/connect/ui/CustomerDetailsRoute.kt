/*
 * Builds a CustomerDetailsScreen from the Customer object held by this route, along with the
 * session's PREPAYMENT_REQUIRED feature flag.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.customer.details.CustomerDetailsScreen

internal class CustomerDetailsRoute(
    private val customer: Customer
) : (Session) -> CustomerDetailsScreen {

    /**
     * The flag is read on each invoke, so it reflects the session passed in at that moment rather
     * than any earlier one.
     */
    override fun invoke(session: Session) =
        CustomerDetailsScreen(
            customer,
            session.userSettings.isFeatureEnabled(SessionFeature.PREPAYMENT_REQUIRED)
        )
}
