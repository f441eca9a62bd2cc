package com.ralmedor.connect.data.storage.entities.response

/**
 * Entity class for getting all service characteristics groups from server
 */
data class ServiceCharacteristicGroupResponse(
        val characteristicGroups: List<PortfolioImageCharacteristicGroup>
)
