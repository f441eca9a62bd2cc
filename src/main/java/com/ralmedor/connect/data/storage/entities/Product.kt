/*
 * Holds a venue's product with its price, optional inventory and tax data; the secondary
 * constructor builds one from stored ProductValues, converting ids and timestamps to Long.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.ProductValues
import org.joda.money.CurrencyUnit

data class Product(

    val id: Long,

    val venueId: Long,
    val price: Price,
    val name: String,
    val inventory: Int?,
    val lastUsed: Long,
    val taxRate: Double?,
    val vatCategory: String? = "STANDARD"
) {

    /**
     * CurrencyUnit.of throws for an unknown currency code, and the STANDARD vatCategory default
     * never applies here because values.vatCategory is always passed, even when null.
     */
    constructor(values: ProductValues) : this(
        id = values.id.toLong(),
        venueId = values.venueId.toLong(),
        price = Price(values.price.toDouble(), CurrencyUnit.of(values.currencyCode)),
        name = values.name,
        inventory = values.inventory,
        lastUsed = values.lastUsed.toLong(),
        taxRate = values.taxRate,
        vatCategory = values.vatCategory
    )
}
