/*
 * Mutable venue product with price and currency, where inventory and tax rate are optional and VAT
 * category defaults to STANDARD.
 */
package com.ralmedor.connect.data.storage.entities.product

data class VenueProduct(
    var amount: Double,
    var currencyCode: String,
    var inventory: Int? = null,
    var name: String,
    var taxRate: Double? = null,
    var vatCategory: String? = "STANDARD"
)
