package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

/**
 * Only columns set here are written, and a null argument writes SQL NULL. build() returns this
 * same map, not a copy.
 */
public final class OfferGroupValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public OfferGroupValuesBuilder id(Long l) {
        values.put("ofr_grp_id", l);
        return this;
    }

    public OfferGroupValuesBuilder name(String str) {
        values.put("ofr_grp_name", str);
        return this;
    }

    public OfferGroupValuesBuilder position(Long l) {
        values.put("ofr_grp_position", l);
        return this;
    }

    public OfferGroupValuesBuilder venueId(Long l) {
        values.put("ofr_grp_venue_id", l);
        return this;
    }
}
