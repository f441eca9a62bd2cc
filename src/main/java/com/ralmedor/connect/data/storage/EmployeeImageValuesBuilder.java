/*
 * Fills one ContentValues with employee_image columns through chained setters and returns it from
 * build, the same object every time. ID and EMP_IMAGE_ID are separate columns, set through id and
 * empImageId.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import androidx.annotation.Nullable;

public final class EmployeeImageValuesBuilder {

    /**
     * Setters write straight into this field, so a column set twice keeps only its last value and
     * a null argument stores SQL NULL.
     */
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public EmployeeImageValuesBuilder dimension(@Nullable final String dimension) {
        values.put(DbTables.EmployeeImage.DIMENSION, dimension);
        return this;
    }

    public EmployeeImageValuesBuilder empImageId(@Nullable final Long empImageId) {
        values.put(DbTables.EmployeeImage.EMP_IMAGE_ID, empImageId);
        return this;
    }

    public EmployeeImageValuesBuilder id(@Nullable final Long id) {
        values.put(DbTables.EmployeeImage.ID, id);
        return this;
    }

    public EmployeeImageValuesBuilder uri(@Nullable final String uri) {
        values.put(DbTables.EmployeeImage.URI, uri);
        return this;
    }

    public EmployeeImageValuesBuilder venueId(@Nullable final Long venueId) {
        values.put(DbTables.EmployeeImage.VENUE_ID, venueId);
        return this;
    }
}
