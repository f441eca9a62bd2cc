package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.OfferDimensionRule
import com.ralmedor.connect.data.storage.entities.menu.SkuDimensionWrapper
import timber.log.Timber

class ServiceDimensionMapperImpl() : ServiceDimensionMapper {

    override fun extractOfferDimensionRule(offer: Offer?): OfferDimensionRule {
        if (offer == null) {
            Timber.e("Problem trying to figure out the 2d pricing rule for the offer. No offer passed in.")
            return OfferDimensionRule.INVALID
        } else {
            val skuDimensionWrapper = SkuDimensionWrapper.fromOffer(offer);
            // Multi-selection with more than one sku wins before any category mapping is looked
            // at.
            if (skuDimensionWrapper.totalSkus() > 1 && offer.isMultiSelectable) {
                return OfferDimensionRule.OFFER_1D_MULTI_SKU_MULTI_SELECTION
            }

            // With zero mapped skus and zero skus in total, this block falls through. The offer
            // then ends up INVALID.
            if (skuDimensionWrapper.mergeSkusByCategoryId() == 0) {
                /**
                 * If no skus could be mapped by category, the pricing is one-dimensional:
                 * single or multi sku depending on the number of skus.
                 */
                if (skuDimensionWrapper.totalSkus() == 1) {
                    return OfferDimensionRule.OFFER_1D_SINGLE_SKU
                } else if (skuDimensionWrapper.totalSkus() > 1) {
                    return OfferDimensionRule.OFFER_1D_MULTI_SKU
                }
            }

            /**
             * If the number of mapped skus is the same as the number of all skus,
             * then this offer dimension rule is valid.
             *
             * Otherwise we label it as an INVALID rule.
             */
            if (skuDimensionWrapper.mergeSkusByCategoryId() != skuDimensionWrapper.totalSkus()) {
                // Example: 3 skus of which only 2 map by category gives INVALID.
                return OfferDimensionRule.INVALID
            }

            if (skuDimensionWrapper.mergeSkusByCategoryId() == 1) {
                return OfferDimensionRule.OFFER_2D_SINGLE_MAPPED_SKU
            } else if (skuDimensionWrapper.mergeSkusByCategoryId() > 1) {
                return OfferDimensionRule.OFFER_2D_MULTI_MAPPED_SKU
            }

            // Reached when the offer has no skus, since 0 mapped equals 0 total.
            return OfferDimensionRule.INVALID
        }
    }
}
