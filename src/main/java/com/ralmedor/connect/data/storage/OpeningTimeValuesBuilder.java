/*
 * Fills one ContentValues with the ot_ opening-time columns through chained setters, converting
 * each DateTime to milliseconds and the type to its text. build returns the live map, and a null
 * argument stores NULL.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.connect.data.storage.entities.OpeningTime;

import org.joda.time.DateTime;

public final class OpeningTimeValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    /**
     * The wall-clock fields are reinterpreted in the JVM default zone before the milliseconds are
     * taken, so the DateTime's own zone is dropped; 18:00 in any zone is stored as 18:00 local.
     */
    public OpeningTimeValuesBuilder closingTime(DateTime dateTime) {
        values.put("ot_closing_time", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    public OpeningTimeValuesBuilder date(DateTime dateTime) {
        values.put("ot_date", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    public OpeningTimeValuesBuilder openingTime(DateTime dateTime) {
        values.put("ot_opening_time", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    public OpeningTimeValuesBuilder type(OpeningTime.Type type) {
        values.put("ot_type", type == null ? null : type.toString());
        return this;
    }

    public OpeningTimeValuesBuilder venueId(Long venueId) {
        values.put("ot_venue_id", venueId);
        return this;
    }
}
