/*
 * Single-treatment sku that carries its duration and a finishing time, both as Duration values.
 * OffersMenu links it once to its treatment offer.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import com.ralmedor.connect.data.storage.SkuValues;
import com.ralmedor.connect.util.Preconditions;

import org.joda.time.Duration;

public class TreatmentSku extends Sku {

    private final Duration duration;
    private final Duration finishingTimeMins;
    private TreatmentOffer offer;

    public TreatmentSku(long id, long offerId, String name, long employeeCategoryId, boolean isVisible, Duration duration, Duration finishingTimeMins) {
        super(id, offerId, name, employeeCategoryId, isVisible);
        this.duration = duration;
        this.finishingTimeMins = finishingTimeMins;
    }

    public Duration getDuration() {
        return duration;
    }

    public Duration getFinishingTimeMins() {
        return finishingTimeMins;
    }

    public void setOffer(TreatmentOffer offer) {
        // Set once: after a non-null offer is stored, a second call fails the state check.
        Preconditions.checkState(this.offer == null, "TreatmentOffer can only be set once");
        this.offer = offer;
    }

    @Override
    public TreatmentOffer getOffer() {
        return offer;
    }

    public TreatmentSku(SkuValues values) {
        super(values);
        this.duration = values.getDuration();
        // Copies duration and finishing time from the record; the offer stays null until setOffer
        // runs.
        this.finishingTimeMins = values.getFinishingTime();
    }
}
