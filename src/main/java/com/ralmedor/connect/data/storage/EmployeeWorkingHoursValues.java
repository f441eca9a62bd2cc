/*
 * Copies one Cursor row of ot_ columns for an employee's hours into immutable fields, keeping SQL
 * NULL as Java null. Three millisecond columns become DateTime values and the type column becomes
 * an OpeningTime.Type constant. EmployeeWorkingHoursValuesBuilder writes the same columns.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.OpeningTime;

import org.joda.time.DateTime;

public final class EmployeeWorkingHoursValues {
    public final DateTime closingTime;
    public final DateTime date;
    public final Long employeeId;
    public final DateTime openingTime;
    public final OpeningTime.Type type;
    public final Long venueId;

    /**
     * The cursor must already be on a row, and all six columns must be present, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public EmployeeWorkingHoursValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("ot_venue_id"));
        } else {
            venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("ot_employee_id"))) {
            employeeId = cursor.getLong(cursor.getColumnIndexOrThrow("ot_employee_id"));
        } else {
            employeeId = null;
        }
        // The stored long is taken as epoch milliseconds and placed in the default time zone. That
        // is the zone the builder used when it turned wall-clock time into milliseconds, so the
        // stored wall-clock time comes back unchanged.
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
        // The text must equal a constant's name exactly, or valueOf throws
        // IllegalArgumentException.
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

    public Long getEmployeeId() {
        return employeeId;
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
