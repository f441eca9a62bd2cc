/*
 * Fills one ContentValues with ofr_ columns through chained setters, turning each Duration into
 * its millisecond count so OfferValues can rebuild it. Only columns whose setter was called are
 * present, a null argument stores an explicit NULL, and build returns the live map rather than a
 * copy.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import org.joda.time.Duration;

public final class OfferValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    /**
     * A 15-minute Duration is stored as 900000. A null Duration is stored as NULL rather than 0,
     * and OfferValues reads that back as a null duration.
     */
    public OfferValuesBuilder cleanupDuration(Duration duration) {
        values.put("ofr_cleanup_duration", duration == null ? null : Long.valueOf(duration.getMillis()));
        return this;
    }

    public OfferValuesBuilder color(String color) {
        values.put("ofr_color", color);
        return this;
    }

    public OfferValuesBuilder groupId(Long groupId) {
        values.put("ofr_group_id", groupId);
        return this;
    }

    public OfferValuesBuilder id(Long id) {
        values.put("ofr_id", id);
        return this;
    }

    /**
     * The Boolean is stored as given; OfferValues treats a stored 1 as true and any other non-null
     * value as false.
     */
    public OfferValuesBuilder isMultiSelectable(Boolean isMultiSelectable) {
        values.put("ofr_is_multi_selectable", isMultiSelectable);
        return this;
    }

    public OfferValuesBuilder isPackageOffer(Boolean isPackageOffer) {
        values.put("ofr_is_package_offer", isPackageOffer);
        return this;
    }

    public OfferValuesBuilder isVisible(Boolean isVisible) {
        values.put("ofr_is_visible", isVisible);
        return this;
    }

    public OfferValuesBuilder menuItemType(String menuItemType) {
        values.put("ofr_menu_item_type", menuItemType);
        return this;
    }

    public OfferValuesBuilder name(String name) {
        values.put("ofr_name", name);
        return this;
    }

    public OfferValuesBuilder processingDuration(Duration duration) {
        values.put("ofr_processing_duration", duration == null ? null : Long.valueOf(duration.getMillis()));
        return this;
    }

    public OfferValuesBuilder venueId(Long venueId) {
        values.put("ofr_venue_id", venueId);
        return this;
    }
}
