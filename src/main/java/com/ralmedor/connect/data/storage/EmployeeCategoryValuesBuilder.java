/*
 * Builds the ContentValues for an employee_category insert or update, with one chained setter per
 * DbTables.EmployeeCategory column. build returns the same instance the setters fill, and a null
 * argument stores SQL NULL.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import androidx.annotation.Nullable;

public final class EmployeeCategoryValuesBuilder {

    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public EmployeeCategoryValuesBuilder id(@Nullable Long id) {
        values.put(DbTables.EmployeeCategory.ID, id);
        return this;
    }

    public EmployeeCategoryValuesBuilder name(@Nullable String name) {
        values.put(DbTables.EmployeeCategory.NAME, name);
        return this;
    }

    public EmployeeCategoryValuesBuilder venueId(@Nullable Long venueId) {
        values.put(DbTables.EmployeeCategory.VENUE_ID, venueId);
        return this;
    }
}
