/*
 * Declares filtering of menu offers down to the valid ones, with a switch that restricts package
 * offers.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.Offer

interface ServiceOffersValidator {

    var restrictPackageOffers: Boolean

    fun filterOnlyValidOffers(offers: List<Offer>): List<Offer>

    fun isOfferValid(offer: Offer): Boolean
}
