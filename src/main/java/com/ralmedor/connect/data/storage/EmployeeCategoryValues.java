/*
 * Copies one employee_category row out of a Cursor into final fields, turning SQL NULL into Java
 * null. The cursor must already be on a row, and the constructor neither moves nor closes it.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmployeeCategoryValues {

    public final Long venueId;
    public final String name;
    public final Long id;

    public EmployeeCategoryValues(@NonNull final Cursor cursor) {
        // A missing column throws IllegalArgumentException from getColumnIndexOrThrow rather than
        // yielding null.
        id = cursor.isNull(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.ID)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.ID));
        name = cursor.isNull(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.NAME)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.NAME));
        venueId = cursor.isNull(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.VENUE_ID)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(DbTables.EmployeeCategory.VENUE_ID));
    }

    @Nullable
    public Long getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public Long getVenueId() {
        return venueId;
    }
}
