/*
 * Carries an offer id and sku ids, defaulting to -1 and an empty list.
 */
package com.ralmedor.connect.data.storage.entities.menu

class PreselectData(
    val preselectOfferId: Long = -1L,
    val preselectSkuIds: List<Long> = emptyList()
)
