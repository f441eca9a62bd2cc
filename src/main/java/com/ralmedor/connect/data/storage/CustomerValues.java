/*
 * Maps a single customer row from a Cursor into final fields, reading every "cst_" column by name
 * and keeping SQL NULL as Java null. Ids use getLong and text uses getString. The birth date
 * becomes a DateTime from epoch millis, gender is parsed by enum name, and the four flag columns
 * become Boolean. These column names and encodings are the read side of CustomerValuesBuilder, so
 * both classes have to change together.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.customer.Gender;

import org.joda.time.DateTime;

public final class CustomerValues {

    public DateTime getBirthDate() {
        return birthDate;
    }
    /**
     * The customers date of birth
     */
    public final DateTime birthDate;
    public String getEmail() {
        return email;
    }
    /**
     * The customers email
     */
    public final String email;
    public Gender getGender() {
        return gender;
    }
    /**
     * The customers gender
     */
    public final Gender gender;
    public Long getId() {
        return id;
    }
    public final Long id;
    public Boolean getIsActive() {
        return isActive;
    }
    public final Boolean isActive;
    public Boolean getIsPrepaymentRequired() {
        return isPrepaymentRequired;
    }
    public final Boolean isPrepaymentRequired;
    public Boolean getIsSendMassEmails() {
        return isSendMassEmails;
    }
    public final Boolean isSendMassEmails;
    public Boolean getIsWalkIn() {
        return isWalkIn;
    }
    public final Boolean isWalkIn;
    public String getLocale() {
        return locale;
    }
    /**
     * The Locale for localization
     */
    public final String locale;
    public String getName() {
        return name;
    }
    /**
     * The customers name
     */
    public final String name;
    public String getNotes() {
        return notes;
    }
    /**
     * Extra notes to associate to this entity
     */
    public final String notes;
    public String getPhone() {
        return phone;
    }
    /**
     * The customers phone
     */
    public final String phone;
    public Long getVenueId() {
        return venueId;
    }
    public final Long venueId;

    /**
     * The cursor must already sit on a row. Every lookup goes through getColumnIndexOrThrow, so a
     * projection lacking any of the thirteen columns throws IllegalArgumentException before any
     * field is set.
     */
    public CustomerValues(Cursor cursor) {
        // getLong returns a primitive, so this isNull check is the only way a missing value ends
        // up as null instead of a number. The same pattern guards every column below.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_id"))) {
            this.id = cursor.getLong(
                cursor.getColumnIndexOrThrow("cst_id"));
        } else {
            this.id = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_venue_id"))) {
            this.venueId = cursor.getLong(
                cursor.getColumnIndexOrThrow("cst_venue_id"));
        } else {
            this.venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_name"))) {
            this.name = cursor.getString(
                cursor.getColumnIndexOrThrow("cst_name"));
        } else {
            this.name = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_email"))) {
            this.email = cursor.getString(
                cursor.getColumnIndexOrThrow("cst_email"));
        } else {
            this.email = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_phone"))) {
            this.phone = cursor.getString(
                cursor.getColumnIndexOrThrow("cst_phone"));
        } else {
            this.phone = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_birth_date"))) {
            // Millis are turned into a DateTime in the default zone, matching the local wall-clock
            // encoding used by CustomerValuesBuilder.birthDate.
            this.birthDate = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("cst_birth_date")));
        } else {
            this.birthDate = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_gender"))) {
            // valueOf needs the exact constant name. Any other text, such as a different spelling
            // or case, throws IllegalArgumentException and fails the whole row.
            this.gender = Gender.valueOf(cursor.getString(
                cursor.getColumnIndexOrThrow("cst_gender")));
        } else {
            this.gender = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_locale"))) {
            this.locale = cursor.getString(
                cursor.getColumnIndexOrThrow("cst_locale"));
        } else {
            this.locale = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_notes"))) {
            this.notes = cursor.getString(
                cursor.getColumnIndexOrThrow("cst_notes"));
        } else {
            this.notes = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_is_active"))) {
            // Only the integer 1 counts as true. A stored 0 or any other number becomes false, and
            // NULL stays null, so an unknown flag is kept apart from false.
            this.isActive = (cursor.getInt(
                cursor.getColumnIndexOrThrow("cst_is_active")) == 1);
        } else {
            this.isActive = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_is_walk_in"))) {
            this.isWalkIn = (cursor.getInt(
                cursor.getColumnIndexOrThrow("cst_is_walk_in")) == 1);
        } else {
            this.isWalkIn = null;
        }
        // The column names for the last two flags have no "is_" prefix even though the fields do.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_send_mass_emails"))) {
            this.isSendMassEmails = (cursor.getInt(
                cursor.getColumnIndexOrThrow("cst_send_mass_emails")) == 1);
        } else {
            this.isSendMassEmails = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("cst_prepayment_required"))) {
            this.isPrepaymentRequired = (cursor.getInt(
                cursor.getColumnIndexOrThrow("cst_prepayment_required")) == 1);
        } else {
            this.isPrepaymentRequired = null;
        }
    }
}
