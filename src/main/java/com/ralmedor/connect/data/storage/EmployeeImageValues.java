/*
 * Copies one employee_image row from a Cursor into final fields, turning SQL NULL into null. It
 * leaves the cursor's position and open state alone, so the caller must have moved to a row first
 * and still owns closing it.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmployeeImageValues {

    public final String dimension;
    public final Long empImageId;
    public final Long id;
    public final String uri;
    public final Long venueId;

    public EmployeeImageValues(@NonNull Cursor cursor) {
        // Each null check looks its column up by a literal equal to the DbTables.EmployeeImage
        // constant used for the read. Renaming a column in DbTables means updating the literal
        // too. A missing column throws IllegalArgumentException.
        this.id = cursor.isNull(cursor.getColumnIndexOrThrow("id")) ? null : Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(DbTables.EmployeeImage.ID)));
        this.empImageId = cursor.isNull(cursor.getColumnIndexOrThrow("emp_img_id")) ? null : Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(DbTables.EmployeeImage.EMP_IMAGE_ID)));
        this.venueId = cursor.isNull(cursor.getColumnIndexOrThrow("emp_img_venue_id")) ? null : Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(DbTables.EmployeeImage.VENUE_ID)));
        this.dimension = cursor.isNull(cursor.getColumnIndexOrThrow("emp_img_dimension")) ? null : cursor.getString(cursor.getColumnIndexOrThrow(DbTables.EmployeeImage.DIMENSION));
        this.uri = cursor.isNull(cursor.getColumnIndexOrThrow("emp_img_uri")) ? null : cursor.getString(cursor.getColumnIndexOrThrow(DbTables.EmployeeImage.URI));
    }

    @Nullable
    public String getDimension() {
        return this.dimension;
    }

    @Nullable
    public Long getEmpImageId() {
        return this.empImageId;
    }

    @Nullable
    public Long getId() {
        return this.id;
    }

    @Nullable
    public String getUri() {
        return this.uri;
    }

    @Nullable
    public Long getVenueId() {
        return this.venueId;
    }
}
