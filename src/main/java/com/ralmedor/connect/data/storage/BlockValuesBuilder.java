/*
 * Collects column values for one block row in a ContentValues map through chained setters. Each
 * setter writes a single "blk_" column and returns the same builder. Date setters store the
 * wall-clock time as epoch milliseconds, and enum setters store their string form. Passing null
 * writes an explicit NULL for that column, while never calling a setter leaves the column out of
 * the map.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.annotation.internal.Utils;
import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;

import java.util.List;

import org.joda.time.DateTime;

public final class BlockValuesBuilder {

    /**
     * Public and handed back as-is by build(), so a setter called after build() still changes the
     * map the caller already holds.
     */
    public final ContentValues values = new ContentValues();

    /**
     * toLocalDateTime drops the zone and toDate reads the remaining fields in the JVM default
     * zone. For example, 10:00 at UTC+2 with a UTC default zone is stored as the millis of 10:00
     * UTC, not 08:00 UTC. Every date setter here uses the same conversion.
     */
    public BlockValuesBuilder date(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "blk_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public BlockValuesBuilder employeeId(Long value) {
        values.put("blk_employee_id", value);
        return this;
    }

    public BlockValuesBuilder endDate(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "blk_end_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public BlockValuesBuilder id(String value) {
        values.put("blk_id", value);
        return this;
    }

    public BlockValuesBuilder name(String value) {
        values.put("blk_name", value);
        return this;
    }

    public BlockValuesBuilder periodEndDate(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "blk_period_end_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public BlockValuesBuilder periodStartDate(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "blk_period_start_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    /**
     * Stores the enum's toString() text. Code that reads it back with valueOf needs that text to
     * equal the constant's name.
     */
    public BlockValuesBuilder recurrenceType(RecurrenceType value) {
        boolean isNull = value == null;
        values.put(
            "blk_recurrence_type",
            isNull ? null : value.toString());
        return this;
    }

    /**
     * The list is turned into one string by Utils.listToString, and whatever that returns is
     * stored unchanged.
     */
    public BlockValuesBuilder recurrenceWeekdays(List<DayOfWeek> value) {
        values.put(
            "blk_recurrence_weekdays",
            Utils.listToString(value));
        return this;
    }

    public BlockValuesBuilder startDate(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "blk_start_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    public BlockValuesBuilder type(BlockType value) {
        boolean isNull = value == null;
        values.put(
            "blk_type",
            isNull ? null : value.toString());
        return this;
    }

    public BlockValuesBuilder venueId(Long value) {
        values.put("blk_venue_id", value);
        return this;
    }

    /**
     * Returns the live map rather than a copy. A setter called twice for the same column keeps
     * only the last value.
     */
    public ContentValues build() {
        return values;
    }
}
