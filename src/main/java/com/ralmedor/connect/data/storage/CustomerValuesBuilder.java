/*
 * Assembles ContentValues for a customer row using fluent setters, each of which writes one "cst_"
 * column and returns this builder. No value is checked. Dates are stored as local wall-clock
 * millis, gender as its string form and flags as Boolean objects. CustomerValues later reads these
 * back with isNull checks, valueOf and a comparison with 1. Only columns whose setter was called
 * appear in the map, so an update built from it changes just those columns.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.connect.data.storage.entities.customer.Gender;

import org.joda.time.DateTime;

public final class CustomerValuesBuilder {

    public final ContentValues values = new ContentValues();

    public CustomerValuesBuilder birthDate(DateTime value) {
        boolean isNull = value == null;
        values.put(
            "cst_birth_date",
            isNull ? null : value.toLocalDateTime().toDate().getTime());
        return this;
    }

    /**
     * Returns the live map, so setters called afterwards still alter what the caller holds.
     */
    public ContentValues build() {
        return values;
    }

    public CustomerValuesBuilder email(String value) {
        values.put("cst_email", value);
        return this;
    }

    /**
     * The stored text must equal the enum constant's name, because CustomerValues parses it with
     * Gender.valueOf.
     */
    public CustomerValuesBuilder gender(Gender value) {
        boolean isNull = value == null;
        values.put(
            "cst_gender",
            isNull ? null : value.toString());
        return this;
    }

    public CustomerValuesBuilder id(Long value) {
        values.put("cst_id", value);
        return this;
    }

    /**
     * A null Boolean writes NULL, which CustomerValues keeps as null rather than turning it into
     * false.
     */
    public CustomerValuesBuilder isActive(Boolean value) {
        values.put("cst_is_active", value);
        return this;
    }

    /**
     * Writes "cst_prepayment_required"; the setter and column names differ, so search by column
     * when tracing this value.
     */
    public CustomerValuesBuilder isPrepaymentRequired(Boolean value) {
        values.put("cst_prepayment_required", value);
        return this;
    }

    public CustomerValuesBuilder isSendMassEmails(Boolean value) {
        values.put("cst_send_mass_emails", value);
        return this;
    }

    public CustomerValuesBuilder isWalkIn(Boolean value) {
        values.put("cst_is_walk_in", value);
        return this;
    }

    public CustomerValuesBuilder locale(String value) {
        values.put("cst_locale", value);
        return this;
    }

    public CustomerValuesBuilder name(String value) {
        values.put("cst_name", value);
        return this;
    }

    public CustomerValuesBuilder notes(String value) {
        values.put("cst_notes", value);
        return this;
    }

    public CustomerValuesBuilder phone(String value) {
        values.put("cst_phone", value);
        return this;
    }

    public CustomerValuesBuilder venueId(Long value) {
        values.put("cst_venue_id", value);
        return this;
    }
}
