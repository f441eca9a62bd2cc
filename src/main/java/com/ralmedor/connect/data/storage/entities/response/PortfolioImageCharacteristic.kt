/*
 * Describes one node of a characteristic tree: an id, a name wrapper and nested children of the
 * same type.
 */
package com.ralmedor.connect.data.storage.entities.response

data class PortfolioImageCharacteristic(
    val id: String,
    val children: List<PortfolioImageCharacteristic>,
    val names: ROOT
)
