/*
 * Copies one Cursor row of ot_ columns for a venue's opening hours into immutable fields, keeping
 * SQL NULL as Java null. It uses the same column names as EmployeeWorkingHoursValues except
 * ot_employee_id, turning millisecond columns into DateTime values and the type text into an
 * OpeningTime.Type constant.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.OpeningTime;

import org.joda.time.DateTime;

public final class OpeningTimeValues {
    public final DateTime closingTime;
    public final DateTime date;
    public final DateTime openingTime;
    public final OpeningTime.Type type;
    public final Long venueId;

    /**
     * The cursor must already be on a row with all five columns present, or getColumnIndexOrThrow
     * throws IllegalArgumentException.
     */
    public OpeningTimeValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("ot_venue_id"));
        } else {
            venueId = null;
        }
        // Each millisecond value is placed in the default zone, so a value written by
        // OpeningTimeValuesBuilder comes back with the wall-clock time it had when stored.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_date"))) {
            date = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("ot_date")));
        } else {
            date = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_opening_time"))) {
            openingTime = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("ot_opening_time")));
        } else {
            openingTime = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_closing_time"))) {
            closingTime = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("ot_closing_time")));
        } else {
            closingTime = null;
        }
        // A name that matches no constant makes valueOf throw IllegalArgumentException.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_type"))) {
            type = OpeningTime.Type.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("ot_type")));
        } else {
            type = null;
        }
    }

    public DateTime getClosingTime() {
        return closingTime;
    }

    public DateTime getDate() {
        return date;
    }

    public DateTime getOpeningTime() {
        return openingTime;
    }

    public OpeningTime.Type getType() {
        return type;
    }

    public Long getVenueId() {
        return venueId;
    }
}
