/*
 * Fills one ContentValues with ot_ columns through chained setters, converting each DateTime to
 * milliseconds and the type to text so that EmployeeWorkingHoursValues can rebuild them. build
 * returns the live map, and a null argument stores an explicit NULL.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.connect.data.storage.entities.OpeningTime;

import org.joda.time.DateTime;

public final class EmployeeWorkingHoursValuesBuilder {
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    /**
     * Keeps the wall-clock fields and reinterprets them in the JVM default zone. For example, a
     * DateTime at 10:00 UTC on a device set to UTC+2 is stored as the instant for 10:00 local,
     * which is 08:00 UTC, and reads back as 10:00 local.
     */
    public EmployeeWorkingHoursValuesBuilder closingTime(DateTime dateTime) {
        values.put("ot_closing_time", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    public EmployeeWorkingHoursValuesBuilder date(DateTime dateTime) {
        values.put("ot_date", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    public EmployeeWorkingHoursValuesBuilder employeeId(Long employeeId) {
        values.put("ot_employee_id", employeeId);
        return this;
    }

    public EmployeeWorkingHoursValuesBuilder openingTime(DateTime dateTime) {
        values.put("ot_opening_time", dateTime == null ? null : Long.valueOf(dateTime.toLocalDateTime().toDate().getTime()));
        return this;
    }

    /**
     * The type is read back with valueOf, so toString must return the constant's name.
     */
    public EmployeeWorkingHoursValuesBuilder type(OpeningTime.Type type) {
        values.put("ot_type", type == null ? null : type.toString());
        return this;
    }

    public EmployeeWorkingHoursValuesBuilder venueId(Long venueId) {
        values.put("ot_venue_id", venueId);
        return this;
    }
}
