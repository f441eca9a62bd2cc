package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.PackageOffer
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.data.storage.entities.menu.TreatmentOffer
import com.ralmedor.connect.data.storage.entities.response.MenuItemType

/*

 Valid offer:
  - is visible and is neither a SpaDay nor an Overnight stay offer;
  - is not a package offer while package offers are restricted;
  - has at least one visible sku if it is a treatment offer;
*/

internal class ServiceOffersValidatorImpl() : ServiceOffersValidator {

    /**
     * Package offers pass validation until this is set to true.
     */
    override var restrictPackageOffers: Boolean = false

    private fun isPackageOfferAllowed(offer: Offer) = offer !is PackageOffer || restrictPackageOffers.not()

    /**
     * Only treatment offers need a visible sku; other offer types always pass this check.
     */
    private fun hasVisibleSkus(offer: Offer): Boolean = when (offer) {
        is TreatmentOffer -> offer.skus.countVisibleSkus() != 0
        else -> true
    }

    private fun List<Sku>.countVisibleSkus(): Int = count { it.isVisible }

    override fun filterOnlyValidOffers(offers: List<Offer>): List<Offer> = offers.filter(::isOfferValid)

    /**
     * The checks stop at the first false, so the sku scan runs before the type and visibility
     * checks.
     */
    override fun isOfferValid(offer: Offer): Boolean =
        isPackageOfferAllowed(offer) &&
        hasVisibleSkus(offer) &&
        offer.menuItemType != MenuItemType.SpaDay &&
        offer.menuItemType != MenuItemType.OvernightStay &&
        offer.isVisible
}
