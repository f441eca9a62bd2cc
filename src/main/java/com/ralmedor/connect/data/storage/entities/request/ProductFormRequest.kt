/*
 * Holds product form values, defaulting to a zero amount, the USD currency code, no inventory, an
 * empty name and the STANDARD VAT category.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.product.VenueProduct
import org.joda.money.CurrencyUnit

data class ProductFormRequest(
    var amount: Double = 0.0,
    var currencyCode: String = CurrencyUnit.USD.toCurrency().currencyCode,
    var inventory: Int? = null,
    var name: String = "",
    var vatCategory: String? = "STANDARD"
) {
    /**
     * Ignores this instance's values and returns a new request copied field by field from the
     * VenueProduct.
     */
    fun fromVenueProduct(venueProduct: VenueProduct) = ProductFormRequest(
        amount = venueProduct.amount,
        currencyCode = venueProduct.currencyCode,
        inventory = venueProduct.inventory,
        name = venueProduct.name,
        vatCategory = venueProduct.vatCategory
    )
}
