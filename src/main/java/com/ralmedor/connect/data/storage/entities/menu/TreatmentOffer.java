/*
 * Single-treatment offer that adds optional cleanup and processing durations to the shared offer
 * data and owns a list of treatment skus. OffersMenu attaches that list once. Until then getSkus
 * returns an empty list rather than null, so callers can read it before wiring without a null
 * check.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import android.os.Parcel;

import com.ralmedor.connect.data.storage.OfferValues;
import com.ralmedor.connect.data.storage.entities.response.MenuItemType;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.util.optional.Optional;

import java.util.Collections;
import java.util.List;

import org.joda.time.Duration;

public class TreatmentOffer extends Offer {

    private final Optional<Duration> cleanupDuration;
    private final Optional<Duration> processingDuration;

    private List<TreatmentSku> skus;

    public TreatmentOffer(long id, long groupId, String name, MenuItemType menuItemType, boolean isMultiSelectable, boolean isVisible,
                          Optional<String> color, Optional<Duration> cleanupDuration, Optional<Duration> processingDuration,
                          List<TreatmentSku> skus) {
        super(id, groupId, name, menuItemType, isMultiSelectable, isVisible, color);
        this.cleanupDuration = cleanupDuration;
        this.processingDuration = processingDuration;
        this.skus = skus;
    }

    public Optional<Duration> getCleanupDuration() {
        return cleanupDuration;
    }

    public Optional<Duration> getProcessingDuration() {
        return processingDuration;
    }

    @Override
    public List<TreatmentSku> getSkus() {
        // Returns an empty list until setSkus has run.
        return skus == null ? Collections.<TreatmentSku>emptyList() : skus;
    }

    public void setSkus(List<TreatmentSku> skus) {
        Preconditions.checkState(this.skus == null, "Skus can only be set once");
        // Stores a read-only view of the argument; a second call fails the state check.
        this.skus = Collections.unmodifiableList(skus);
    }

    @Override
    public String toString() {
        return "TreatmentOffer{" +
                "cleanupDuration=" + cleanupDuration.orNull() +
                ", processingDuration=" + processingDuration.orNull() +
                ", skus=" + skus +
                '}';
    }

    public TreatmentOffer(OfferValues values) {
        super(values);
        // Null durations in the record become absent, and skus stay null until setSkus runs.
        this.cleanupDuration = Optional.fromNullable(values.getCleanupDuration());
        this.processingDuration = Optional.fromNullable(values.getProcessingDuration());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
