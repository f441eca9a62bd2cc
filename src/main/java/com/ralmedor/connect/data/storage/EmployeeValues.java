/*
 * Copies one Cursor row into immutable fields, looking up each employee column by name and turning
 * SQL NULL into a Java null, so an absent value stays distinct from false, zero or an empty list.
 * Flag columns become Boolean, and two comma-separated text columns are split into a list of
 * Permission constants and a list of Long ids. EmployeeValuesBuilder writes the same column names
 * in the other direction.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.Permission;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeValues {
    public final Boolean bookable;
    public final Boolean canLogin;
    public final Long categoryId;
    public final Long id;
    public final Long imageId;
    public final String jobTitle;
    public final String name;
    public final String notes;
    public final List<Long> offers;
    public final List<Permission> permissions;
    public final Boolean supplierBound;
    public final Long venueId;

    /**
     * Reads whichever row the cursor is positioned on, so the caller must move it to a valid row
     * first. getColumnIndexOrThrow throws IllegalArgumentException if any of the twelve columns is
     * missing from the query's projection, so queries must select all of them.
     */
    public EmployeeValues(Cursor cursor) {
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_id"))) {
            id = cursor.getLong(cursor.getColumnIndexOrThrow("emp_id"));
        } else {
            id = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("emp_venue_id"));
        } else {
            venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_category_id"))) {
            categoryId = cursor.getLong(cursor.getColumnIndexOrThrow("emp_category_id"));
        } else {
            categoryId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_image_id"))) {
            imageId = cursor.getLong(cursor.getColumnIndexOrThrow("emp_image_id"));
        } else {
            imageId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_name"))) {
            name = cursor.getString(cursor.getColumnIndexOrThrow("emp_name"));
        } else {
            name = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_job_title"))) {
            jobTitle = cursor.getString(cursor.getColumnIndexOrThrow("emp_job_title"));
        } else {
            jobTitle = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_notes"))) {
            notes = cursor.getString(cursor.getColumnIndexOrThrow("emp_notes"));
        } else {
            notes = null;
        }
        // Three cases are kept apart: NULL gives a null list, an empty string gives an empty list,
        // and text such as "A,B" gives two constants. Each name must match a Permission constant
        // exactly, or valueOf throws IllegalArgumentException.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_permissions"))) {
            permissions = new ArrayList();
            String permissionNames = cursor.getString(cursor.getColumnIndexOrThrow("emp_permissions"));
            // The length check is needed because "".split(",") yields one empty token, which
            // valueOf would reject.
            if (permissionNames.length() > 0) {
                for (String permissionName : permissionNames.split(",")) {
                    permissions.add(Permission.valueOf(permissionName));
                }
            }
        } else {
            permissions = null;
        }
        // Only the integer 1 maps to true; 0 and any other non-null integer map to false.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_bookable"))) {
            bookable = cursor.getInt(cursor.getColumnIndexOrThrow("emp_bookable")) == 1;
        } else {
            bookable = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_supplier_bound"))) {
            supplierBound = cursor.getInt(cursor.getColumnIndexOrThrow("emp_supplier_bound")) == 1;
        } else {
            supplierBound = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_can_login"))) {
            canLogin = cursor.getInt(cursor.getColumnIndexOrThrow("emp_can_login")) == 1;
        } else {
            canLogin = null;
        }
        // Parses text such as "3,17" into [3, 17]. A token that is not a plain integer, for
        // example one with a space, makes Long.valueOf throw NumberFormatException. split drops
        // trailing empty tokens, so "3,17," gives the same list.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("emp_offers"))) {
            offers = new ArrayList();
            String offerIds = cursor.getString(cursor.getColumnIndexOrThrow("emp_offers"));
            if (offerIds.length() > 0) {
                for (String offerId : offerIds.split(",")) {
                    offers.add(Long.valueOf(offerId));
                }
                // These early returns keep the final field offers assigned exactly once; the null
                // assignment below runs only when the column is NULL.
                return;
            }
            return;
        }
        offers = null;
    }

    public Boolean getBookable() {
        return bookable;
    }

    public Boolean getCanLogin() {
        return canLogin;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getId() {
        return id;
    }

    public Long getImageId() {
        return imageId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public List<Long> getOffers() {
        return offers;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public Boolean getSupplierBound() {
        return supplierBound;
    }

    public Long getVenueId() {
        return venueId;
    }
}
