/*
 * Reads one calendar metadata row from a Cursor into final fields, keeping SQL NULL as Java null.
 * Stored epoch milliseconds become DateTime values in the default zone, which mirrors how
 * CalendarMetadataValuesBuilder writes them.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import org.joda.time.DateTime;

public final class CalendarMetadataValues {

    public DateTime getDate() {
        return date;
    }
    /**
     * The calendar date
     */
    public final DateTime date;
    public DateTime getLastUpdated() {
        return lastUpdated;
    }
    /**
     * The datetime when this calendar metadata was last updated
     */
    public final DateTime lastUpdated;
    public Long getVenueId() {
        return venueId;
    }
    public final Long venueId;

    /**
     * The cursor must already be positioned on a row and include all three "meta_" columns.
     * getColumnIndexOrThrow throws IllegalArgumentException for any column that is missing.
     */
    public CalendarMetadataValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("meta_venue_id"))) {
            this.venueId = cursor.getLong(
                cursor.getColumnIndexOrThrow("meta_venue_id"));
        } else {
            this.venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("meta_date"))) {
            // new DateTime(long) uses the default zone, so millis written for 10:00 local time
            // read back as 10:00.
            this.date = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("meta_date")));
        } else {
            this.date = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("meta_last_updated_date"))) {
            this.lastUpdated = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("meta_last_updated_date")));
        } else {
            this.lastUpdated = null;
        }
    }
}
