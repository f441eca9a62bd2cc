/*
 * Describes a venue's product priced at amount in currencyCode; inventory and taxRate may be null,
 * so readers must handle their absence.
 */
package com.ralmedor.connect.data.storage.entities.response

data class ProductResponse(
    val id: Long,
    val venueId: Long,
    val name: String,
    val currencyCode: String,
    val amount: Double,
    val inventory: Int?,
    val vatCategory: String,
    val taxRate: Double?
)
