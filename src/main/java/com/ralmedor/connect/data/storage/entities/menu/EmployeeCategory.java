/*
 * Holds an immutable employee category linked to a venue by id. It is built either from explicit
 * values or by copying each field from an EmployeeCategoryValues record.
 */
package com.ralmedor.connect.data.storage.entities.menu;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.EmployeeCategoryValues;

public class EmployeeCategory {

    private final long id;
    private final long venueId;

    @NonNull
    private final String name;

    public EmployeeCategory(long id, long venueId, @NonNull String name) {
        this.id = id;
        this.venueId = venueId;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public long getVenueId() {
        return venueId;
    }

    @Override
    public String toString() {
        return "EmployeeCategory{" +
                "id=" + id +
                ", venueId=" + venueId +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Copies id, venue id and name from the stored record. The record's name must not be null,
     * because the field is annotated non-null.
     */
    public EmployeeCategory(EmployeeCategoryValues values) {
        this.id = values.getId();
        this.venueId = values.getVenueId();
        this.name = values.getName();
    }
}
