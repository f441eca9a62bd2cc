package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import org.joda.time.Duration;

/**
 * Builds the column map for offer rows. Unset columns are left out, null arguments write SQL NULL,
 * and build() returns this same map.
 */
public final class OfferValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    /**
     * Written as total milliseconds, the unit OfferValues reads back into a Duration.
     */
    public OfferValuesBuilder cleanupDuration(Duration duration) {
        values.put("ofr_cleanup_duration", duration == null ? null : Long.valueOf(duration.getMillis()));
        return this;
    }

    public OfferValuesBuilder color(String str) {
        values.put("ofr_color", str);
        return this;
    }

    public OfferValuesBuilder groupId(Long l) {
        values.put("ofr_group_id", l);
        return this;
    }

    public OfferValuesBuilder id(Long l) {
        values.put("ofr_id", l);
        return this;
    }

    /**
     * SQLite stores true as 1 and false as 0, which is the value OfferValues tests for.
     */
    public OfferValuesBuilder isMultiSelectable(Boolean bool) {
        values.put("ofr_is_multi_selectable", bool);
        return this;
    }

    public OfferValuesBuilder isPackageOffer(Boolean bool) {
        values.put("ofr_is_package_offer", bool);
        return this;
    }

    public OfferValuesBuilder isVisible(Boolean bool) {
        values.put("ofr_is_visible", bool);
        return this;
    }

    public OfferValuesBuilder menuItemType(String str) {
        values.put("ofr_menu_item_type", str);
        return this;
    }

    public OfferValuesBuilder name(String str) {
        values.put("ofr_name", str);
        return this;
    }

    public OfferValuesBuilder processingDuration(Duration duration) {
        values.put("ofr_processing_duration", duration == null ? null : Long.valueOf(duration.getMillis()));
        return this;
    }

    public OfferValuesBuilder venueId(Long l) {
        values.put("ofr_venue_id", l);
        return this;
    }
}
