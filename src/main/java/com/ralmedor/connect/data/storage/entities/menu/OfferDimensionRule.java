package com.ralmedor.connect.data.storage.entities.menu;

/**
 * Describes the rules we apply to determine the "dimensionality" of an {@link Offer} object.
 */
public enum OfferDimensionRule {

    /**
     * The offer is not valid.
     */
    INVALID,

    /**
     * Single selection offer with a single sku mapped.
     */
    OFFER_1D_SINGLE_SKU,

    /**
     * Single selection offer with multiple skus mapped.
     */
    OFFER_1D_MULTI_SKU,

    /**
     * Multi selection offer with multiple skus mapped.
     */
    OFFER_1D_MULTI_SKU_MULTI_SELECTION,

    /**
     * Single selection offer with a single SKU mapped to sub treatment of a package.
     */
    OFFER_2D_SINGLE_MAPPED_SKU,

    /**
     * Single selection offer with a multiple SKUs mapped to sub treatments of a package.
     */
    OFFER_2D_MULTI_MAPPED_SKU,

}
