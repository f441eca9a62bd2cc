/*
 * Collects employee column values into one ContentValues through chained setters, each storing its
 * argument under the emp_ column name that EmployeeValues reads back. Only columns whose setter
 * was called appear in the result, and passing null stores an explicit NULL rather than leaving
 * the column out.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.annotation.internal.Utils;
import com.ralmedor.connect.data.storage.entities.Permission;

import java.util.List;

public final class EmployeeValuesBuilder {
    public final ContentValues values = new ContentValues();

    /**
     * Returns the same instance held in values, not a copy, so setter calls made afterwards also
     * change the object already returned.
     */
    public ContentValues build() {
        return values;
    }

    public EmployeeValuesBuilder bookable(Boolean bookable) {
        values.put("emp_bookable", bookable);
        return this;
    }

    public EmployeeValuesBuilder canLogin(Boolean canLogin) {
        values.put("emp_can_login", canLogin);
        return this;
    }

    public EmployeeValuesBuilder categoryId(Long categoryId) {
        values.put("emp_category_id", categoryId);
        return this;
    }

    public EmployeeValuesBuilder id(Long id) {
        values.put("emp_id", id);
        return this;
    }

    public EmployeeValuesBuilder imageId(Long imageId) {
        values.put("emp_image_id", imageId);
        return this;
    }

    public EmployeeValuesBuilder jobTitle(String jobTitle) {
        values.put("emp_job_title", jobTitle);
        return this;
    }

    public EmployeeValuesBuilder name(String name) {
        values.put("emp_name", name);
        return this;
    }

    public EmployeeValuesBuilder notes(String notes) {
        values.put("emp_notes", notes);
        return this;
    }

    /**
     * EmployeeValues splits this column on commas and parses each piece as a Long, so the text
     * from Utils.listToString must have that form to read back.
     */
    public EmployeeValuesBuilder offers(List<Long> offers) {
        values.put("emp_offers", Utils.listToString(offers));
        return this;
    }

    /**
     * This column is read back by splitting on commas and calling Permission.valueOf on each
     * piece, so each listed name must be a constant's exact name.
     */
    public EmployeeValuesBuilder permissions(List<Permission> permissions) {
        values.put("emp_permissions", Utils.listToString(permissions));
        return this;
    }

    public EmployeeValuesBuilder supplierBound(Boolean supplierBound) {
        values.put("emp_supplier_bound", supplierBound);
        return this;
    }

    public EmployeeValuesBuilder venueId(Long venueId) {
        values.put("emp_venue_id", venueId);
        return this;
    }
}
