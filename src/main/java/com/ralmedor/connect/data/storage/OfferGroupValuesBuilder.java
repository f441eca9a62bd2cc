/*
 * Gathers offer-group column values into one ContentValues through chained setters, using the
 * ofr_grp_ names that OfferGroupValues reads. build returns the live map rather than a copy, and a
 * null argument stores an explicit NULL.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

public final class OfferGroupValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public OfferGroupValuesBuilder id(Long id) {
        values.put("ofr_grp_id", id);
        return this;
    }

    public OfferGroupValuesBuilder name(String name) {
        values.put("ofr_grp_name", name);
        return this;
    }

    public OfferGroupValuesBuilder position(Long position) {
        values.put("ofr_grp_position", position);
        return this;
    }

    public OfferGroupValuesBuilder venueId(Long venueId) {
        values.put("ofr_grp_venue_id", venueId);
        return this;
    }
}
