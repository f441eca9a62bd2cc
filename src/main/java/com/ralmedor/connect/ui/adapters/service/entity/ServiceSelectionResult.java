/*
 * Pairs one Offer with a list of Sku objects and rejects a null for either, so both getters can
 * always return a value.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.menu.Offer;
import com.ralmedor.connect.data.storage.entities.menu.Sku;

import java.util.List;

public class ServiceSelectionResult {

    public final Offer offer;
    public final List<Sku> skus;

    public ServiceSelectionResult(@NonNull Offer offer, @NonNull List<Sku> skus) {
        // @NonNull is not enforced at run time, so these checks make a null argument fail at once
        // with IllegalArgumentException instead of later on.
        if (offer == null) throw new IllegalArgumentException();
        if (skus == null) throw new IllegalArgumentException();
        this.offer = offer;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getSkus.
        this.skus = skus;
    }

    @NonNull
    public Offer getOffer() {
        return offer;
    }

    @NonNull
    public List<Sku> getSkus() {
        return skus;
    }

    @Override
    public String toString() {
        return "ServiceSelectionResult{" +
                "offer=" + offer +
                ", skus=" + skus +
                '}';
    }
}
