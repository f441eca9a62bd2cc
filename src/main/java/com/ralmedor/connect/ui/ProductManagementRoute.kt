/*
 * Singleton route that builds the product management screen from only two session values, the
 * currency unit from the user settings and the venue id.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.productmanagement.ProductManagementScreen

object ProductManagementRoute : (Session) -> ProductManagementScreen {
    override fun invoke(session: Session) = productManagementScreen(session)

    private fun productManagementScreen(session: Session) : ProductManagementScreen {
        return ProductManagementScreen(
            session.userSettings.currencyInfo.currencyUnit,
            session.venueId
        )
    }

}
