/*
 * Groups top-level characteristics under one id, with the same ROOT name wrapper they use.
 */
package com.ralmedor.connect.data.storage.entities.response

data class PortfolioImageCharacteristicGroup(
    val id: String,
    val characteristics: List<PortfolioImageCharacteristic>,
    val names: ROOT
)
