/*
 * Derives which OfferDimensionRule applies to an offer, which may be passed as null.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.OfferDimensionRule

interface ServiceDimensionMapper {

    fun extractOfferDimensionRule(offer: Offer?): OfferDimensionRule
}
