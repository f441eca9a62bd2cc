/*
 * Immutable pair of a chosen offer and its skus, with the list kept as passed.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.Sku;

import java.util.List;

public class ServiceSelectionResult {

    public final Offer offer;
    public final List<Sku> skus;

    public ServiceSelectionResult(Offer offer, List<Sku> skus) {
        this.offer = offer;
        this.skus = skus;
    }
}
