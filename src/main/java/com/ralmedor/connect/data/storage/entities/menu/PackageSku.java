/*
 * A bundled sku that lists treatment sku ids. After OffersMenu resolves those ids into treatment
 * skus and sets the offer, the sku can total their durations or pick the one that belongs to a
 * given treatment offer.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import com.ralmedor.connect.data.storage.SkuValues;
import com.ralmedor.connect.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Duration;

public class PackageSku extends Sku {

    private final List<Long> skuIds;
    private List<TreatmentSku> skus;
    private PackageOffer offer;

    public PackageSku(long id, long offerId, String name, long employeeCategoryId, boolean isVisible, List<Long> skuIds, List<TreatmentSku> skus, PackageOffer offer) {
        super(id, offerId, name, employeeCategoryId, isVisible);
        this.skuIds = skuIds;
        this.skus = skus;
        this.offer = offer;
    }

    public Duration getDuration() {
        // Sums the treatment sku durations, so 30 and 45 minutes give 75 and no skus give zero.
        // The skus must be set first.
        Duration duration = Duration.ZERO;
        for (TreatmentSku treatmentSku : getSkus()) {
            duration = duration.plus(treatmentSku.getDuration());
        }
        return duration;
    }

    @Deprecated
    public TreatmentSku getSelectedTreatmentSku(TreatmentOffer treatmentOffer) {
        List<TreatmentSku> treatmentSkus = new ArrayList<>(treatmentOffer.getSkus());
        treatmentSkus.retainAll(getSkus());
        // Returns null both when none and when several of the offer's skus are in this package.
        return treatmentSkus.size() == 1 ? treatmentSkus.get(0) : null;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public List<TreatmentSku> getSkus() {
        return skus;
    }

    public void setOffer(PackageOffer offer) {
        Preconditions.checkState(this.offer == null, "PackageOffer can only be set once");
        this.offer = offer;
    }

    public void setSkus(List<TreatmentSku> skus) {
        Preconditions.checkState(this.skus == null, "Skus can only be set once");
        this.skus = Collections.unmodifiableList(skus);
    }

    @Override
    public PackageOffer getOffer() {
        return offer;
    }

    public PackageSku(SkuValues values) {
        super(values);
        // Leaves skus and offer null so that their set-once setters can run.
        this.skuIds = values.getSkuIds();
    }
}
