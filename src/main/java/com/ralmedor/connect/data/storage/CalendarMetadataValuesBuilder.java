/*
 * Builds the ContentValues for a calendar metadata row. Its column names and date encoding are the
 * ones CalendarMetadataValues reads back, so a change on one side needs the same change on the
 * other.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import org.joda.time.DateTime;

public final class CalendarMetadataValuesBuilder {

    public final ContentValues values = new ContentValues();

    /**
     * Stores the date's local wall-clock fields as millis in the default zone, and null becomes an
     * explicit NULL.
     */
    public CalendarMetadataValuesBuilder date(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "meta_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public CalendarMetadataValuesBuilder lastUpdated(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "meta_last_updated_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public CalendarMetadataValuesBuilder venueId(Long value) {
        values.put("meta_venue_id", value);
        return this;
    }

    /**
     * Returns the live map, not a copy.
     */
    public ContentValues build() {
        return values;
    }
}
