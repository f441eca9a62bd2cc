/*
 * Singleton route that produces the product search screen from the session's currency unit and
 * venue id, the same inputs the product management route uses.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.productmanagement.ProductSearchScreen

object ProductSearchRoute : (Session) -> ProductSearchScreen {
    override fun invoke(session: Session) = productSearchScreen(session)

    private fun productSearchScreen(session: Session) : ProductSearchScreen {
        return ProductSearchScreen(session.userSettings.currencyInfo.currencyUnit, session.venueId)
    }

}
