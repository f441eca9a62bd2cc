/*
 * Builds the product form screen for the screen type and product id given at construction.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.product.VenueProductScreenType
import com.ralmedor.connect.ui.screens.productmanagement.ProductFormScreen

class ProductFormRoute(private val type: VenueProductScreenType,private val productId:String) : (Session) -> ProductFormScreen {
    override fun invoke(session: Session) = productFormScreen(session)

    private fun productFormScreen(session: Session) : ProductFormScreen {
        // This constructor takes its arguments by position, in this order: currency unit, venue
        // id, type, product id, and then the channel's VAT rates from the session's user settings.
        return ProductFormScreen(
                session.userSettings.currencyInfo.currencyUnit,
                session.venueId,
                type,
                productId,
                session.userSettings.channelInfo.vatRates
        )
    }
}
