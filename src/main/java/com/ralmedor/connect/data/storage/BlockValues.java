/*
 * Turns the current row of a block query into typed, nullable final fields, reading each
 * blk_-prefixed column by name. SQL NULL becomes a Java null. Epoch milliseconds become DateTime,
 * names become BlockType or RecurrenceType constants, and a comma-separated string becomes a list
 * of DayOfWeek values. The id is kept as text rather than a number. The getters only return the
 * fields, so lookup and parse errors surface from the constructor.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.BlockType;
import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The values of a block, read from a {@link Cursor}.
 */
public final class BlockValues {

    /**
     * Read with getString, so the id is whatever text the column holds, or null for NULL.
     */
    public final String id;

    public final Long venueId;

    public final DateTime date;

    public final DateTime startDate;

    public final DateTime endDate;

    public final DateTime periodStartDate;

    public final DateTime periodEndDate;

    public final String name;

    public final Long employeeId;

    public final BlockType type;

    public final RecurrenceType recurrenceType;

    /**
     * Null when the column is NULL, but an empty list for an empty string.
     */
    public final List<DayOfWeek> recurrenceWeekdays;

    /**
     * Constructor.
     *
     * @param cursor {@link Cursor}.
     */
    public BlockValues(final Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks the
        // column. isNull is checked first so that NULL maps to null instead of a converted value.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_id"))) {
            id = cursor.getString(cursor.getColumnIndexOrThrow("blk_id"));
        } else {
            id = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("blk_venue_id"));
        } else {
            venueId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_date"))) {
            // Stored epoch milliseconds become a DateTime in the default time zone. The other
            // dates follow the same rule.
            date = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("blk_date")));
        } else {
            date = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_start_date"))) {
            startDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("blk_start_date")));
        } else {
            startDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_end_date"))) {
            endDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("blk_end_date")));
        } else {
            endDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_period_start_date"))) {
            periodStartDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("blk_period_start_date")));
        } else {
            periodStartDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_period_end_date"))) {
            periodEndDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("blk_period_end_date")));
        } else {
            periodEndDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_name"))) {
            name = cursor.getString(cursor.getColumnIndexOrThrow("blk_name"));
        } else {
            name = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_employee_id"))) {
            employeeId = cursor.getLong(cursor.getColumnIndexOrThrow("blk_employee_id"));
        } else {
            employeeId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_type"))) {
            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise,
            // which aborts the whole constructor.
            type = BlockType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("blk_type")));
        } else {
            type = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_recurrence_type"))) {
            // Same exact-name rule, using RecurrenceType.
            recurrenceType = RecurrenceType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("blk_recurrence_type")));
        } else {
            recurrenceType = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("blk_recurrence_weekdays"))) {
            // A new list is made per instance, so lists are never shared between rows.
            recurrenceWeekdays = new ArrayList();
            final String weekdaysString = cursor.getString(cursor.getColumnIndexOrThrow("blk_recurrence_weekdays"));
            // Skips parsing for the empty string, because "".split(",") yields one empty piece and
            // DayOfWeek.valueOf("") would throw.
            if (weekdaysString.length() > 0) {
                // Two names joined by a comma give a two-element list in stored order, and repeats
                // are kept. Pieces are not trimmed, so a space after a comma makes valueOf throw.
                for (final String weekday : weekdaysString.split(","))
                    recurrenceWeekdays.add(DayOfWeek.valueOf(weekday));
            }
        } else {
            // Keeps a NULL column distinct from an empty list.
            recurrenceWeekdays = null;
        }
    }

    /**
     * @return the id.
     */
    public String getId() {
        // Returns the text id as read, or null.
        return id;
    }

    /**
     * @return the date of the block.
     */
    public DateTime getDate() {
        return date;
    }

    /**
     * @return the start date of the block.
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * @return the end date of the block.
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * @return the start date of the recurrence period.
     */
    public DateTime getPeriodStartDate() {
        return periodStartDate;
    }

    /**
     * @return the end date of the recurrence period.
     */
    public DateTime getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * @return the name of the block.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the employee id.
     */
    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * @return the type of block.
     */
    public BlockType getType() {
        return type;
    }

    /**
     * @return the type of recurrence.
     */
    public RecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    /**
     * @return the days of the week when the block is recurring.
     */
    public List<DayOfWeek> getRecurrenceWeekdays() {
        // Returns the stored list itself, so a caller's changes are seen by later readers.
        return recurrenceWeekdays;
    }

    /**
     * @return the venue id.
     */
    public Long getVenueId() {
        // Null when the blk_venue_id column was NULL.
        return venueId;
    }

}
