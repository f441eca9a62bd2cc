package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.annotation.internal.Utils;
import com.ralmedor.connect.data.storage.entities.Permission;

import java.util.List;

/**
 * Collects column values for inserting or updating employee rows. Only columns whose setter was
 * called appear in the map, so an update leaves the other columns unchanged. A null argument
 * writes SQL NULL.
 */
public final class EmployeeValuesBuilder {
    public final ContentValues values = new ContentValues();

    /**
     * Returns the builder's own map, not a copy, so later setter calls still change it.
     */
    public ContentValues build() {
        return values;
    }

    /**
     * SQLite stores true as 1 and false as 0, which matches EmployeeValues' test for 1.
     */
    public EmployeeValuesBuilder bookable(Boolean z) {
        values.put("emp_bookable", z);
        return this;
    }

    public EmployeeValuesBuilder canLogin(Boolean z) {
        values.put("emp_can_login", z);
        return this;
    }

    public EmployeeValuesBuilder categoryId(Long l) {
        values.put("emp_category_id", l);
        return this;
    }

    public EmployeeValuesBuilder id(Long l) {
        values.put("emp_id", l);
        return this;
    }

    public EmployeeValuesBuilder imageId(Long l) {
        values.put("emp_image_id", l);
        return this;
    }

    public EmployeeValuesBuilder jobTitle(String str) {
        values.put("emp_job_title", str);
        return this;
    }

    public EmployeeValuesBuilder name(String str) {
        values.put("emp_name", str);
        return this;
    }

    public EmployeeValuesBuilder notes(String str) {
        values.put("emp_notes", str);
        return this;
    }

    /**
     * EmployeeValues splits this column on commas, so the text written here must be in that form.
     */
    public EmployeeValuesBuilder offers(List<Long> list) {
        values.put("emp_offers", Utils.listToString(list));
        return this;
    }

    public EmployeeValuesBuilder permissions(List<Permission> list) {
        values.put("emp_permissions", Utils.listToString(list));
        return this;
    }

    public EmployeeValuesBuilder supplierBound(Boolean bool) {
        values.put("emp_supplier_bound", bool);
        return this;
    }

    public EmployeeValuesBuilder venueId(Long l) {
        values.put("emp_venue_id", l);
        return this;
    }
}
