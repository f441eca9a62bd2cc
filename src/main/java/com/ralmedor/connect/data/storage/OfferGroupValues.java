/*
 * Copies one Cursor row of the four ofr_grp_ columns into immutable fields, keeping SQL NULL as
 * Java null. OfferGroupValuesBuilder writes the same columns.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

public final class OfferGroupValues {
    public final Long id;
    public final String name;
    public final Long position;
    public final Long venueId;

    /**
     * The cursor must already be on a row, and each column must be in the projection, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public OfferGroupValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_grp_id"))) {
            id = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_grp_id"));
        } else {
            id = null;
        }
        // position stays nullable, so a row with no stored position can be told apart from one at
        // position 0.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_grp_position"))) {
            position = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_grp_position"));
        } else {
            position = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_grp_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("ofr_grp_venue_id"));
        } else {
            venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ofr_grp_name"))) {
            name = cursor.getString(cursor.getColumnIndexOrThrow("ofr_grp_name"));
        } else {
            name = null;
        }
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPosition() {
        return position;
    }

    public Long getVenueId() {
        return venueId;
    }
}
