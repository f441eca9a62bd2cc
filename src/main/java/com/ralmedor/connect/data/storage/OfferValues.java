/*
 * Copies one Cursor row of the eleven ofr_ offer columns into immutable fields, keeping SQL NULL
 * as Java null so that an unknown value stays distinct from false or zero. Two millisecond columns
 * become Joda Duration values and four integer flags become Boolean. OfferValuesBuilder writes the
 * same column names.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import org.joda.time.Duration;

public final class OfferValues {
    public final Duration cleanupDuration;
    public final String color;
    public final Long groupId;
    public final Long id;
    public final Boolean isMultiSelectable;
    public final Boolean isPackageOffer;
    public final Boolean isVisible;
    public final String menuItemType;
    public final String name;
    public final Duration processingDuration;
    public final Long venueId;

    /**
     * The cursor must already be on a row, and its projection must contain all eleven columns, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public OfferValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_id"))) {
            id = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_id"));
        } else {
            id = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_venue_id"));
        } else {
            venueId = null;
        }
        // groupId holds the offer-group id from ofr_group_id, or null when that column is NULL.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_group_id"))) {
            groupId = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_group_id"));
        } else {
            groupId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_name"))) {
            name = cursor.getString(cursor.getColumnIndexOrThrow("ofr_name"));
        } else {
            name = null;
        }
        // The stored long is a length in milliseconds, matching getMillis in the builder; for
        // example, 900000 becomes a 15-minute Duration.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_cleanup_duration"))) {
            cleanupDuration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("ofr_cleanup_duration")));
        } else {
            cleanupDuration = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_processing_duration"))) {
            processingDuration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("ofr_processing_duration")));
        } else {
            processingDuration = null;
        }
        // Only the integer 1 maps to true; 0 or any other non-null integer maps to false.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_is_package_offer"))) {
            isPackageOffer = cursor.getInt(cursor.getColumnIndexOrThrow("ofr_is_package_offer")) == 1;
        } else {
            isPackageOffer = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_is_multi_selectable"))) {
            isMultiSelectable = cursor.getInt(cursor.getColumnIndexOrThrow("ofr_is_multi_selectable")) == 1;
        } else {
            isMultiSelectable = null;
        }
        // color and menuItemType are passed through as raw text, with no parsing or checking.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_color"))) {
            color = cursor.getString(cursor.getColumnIndexOrThrow("ofr_color"));
        } else {
            color = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_is_visible"))) {
            isVisible = cursor.getInt(cursor.getColumnIndexOrThrow("ofr_is_visible")) == 1;
        } else {
            isVisible = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_menu_item_type"))) {
            menuItemType = cursor.getString(cursor.getColumnIndexOrThrow("ofr_menu_item_type"));
        } else {
            menuItemType = null;
        }
    }

    public Duration getCleanupDuration() {
        return cleanupDuration;
    }

    public String getColor() {
        return color;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsMultiSelectable() {
        return isMultiSelectable;
    }

    public Boolean getIsPackageOffer() {
        return isPackageOffer;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public String getMenuItemType() {
        return menuItemType;
    }

    public String getName() {
        return name;
    }

    public Duration getProcessingDuration() {
        return processingDuration;
    }

    public Long getVenueId() {
        return venueId;
    }
}
