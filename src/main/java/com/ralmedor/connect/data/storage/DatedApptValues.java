/*
 * Reads one dated appointment row from a Cursor into final fields, one "da_" column at a time,
 * keeping SQL NULL as Java null. Dates come back from epoch millis as DateTime values in the
 * default zone. Status and payment type are parsed by enum name, nights is read as an Integer, and
 * the guest names column is split on commas into a list. Each field can be read directly or
 * through a getter that returns it.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class DatedApptValues {

    public DateTime getCreatedAtDate() {
        return createdAtDate;
    }
    /**
     * The datetime when this appointment was created
     */
    public final DateTime createdAtDate;
    public Long getCustomerId() {
        return customerId;
    }
    public final Long customerId;
    public DateTime getEndDate() {
        return endDate;
    }
    /**
     * The end datetime of the appointment
     */
    public final DateTime endDate;
    public List<String> getGuestNames() {
        return guestNames;
    }
    /**
     * Holds the ArrayList built in the constructor. getGuestNames returns that same instance, so a
     * caller that adds to it changes this object.
     */
    public final List<String> guestNames;
    public Long getId() {
        return id;
    }
    public final Long id;
    public String getName() {
        return name;
    }
    public final String name;
    public Integer getNumberOfNights() {
        return numberOfNights;
    }
    public final Integer numberOfNights;
    public String getOrderReference() {
        return orderReference;
    }
    /**
     * The order reference for this appointment
     */
    public final String orderReference;
    public PaymentType getPaymentType() {
        return paymentType;
    }
    /**
     * The payment type for this appointment
     */
    public final PaymentType paymentType;
    public String getRoomTypeName() {
        return roomTypeName;
    }
    public final String roomTypeName;
    public DateTime getStartDate() {
        return startDate;
    }
    /**
     * The start datetime of the appointment
     */
    public final DateTime startDate;
    public ApptStatus getStatus() {
        return status;
    }
    /**
     * The status of this appointment
     */
    public final ApptStatus status;
    public Long getVenueId() {
        return venueId;
    }
    public final Long venueId;

    /**
     * The cursor must already be on a row and include all thirteen "da_" columns.
     * getColumnIndexOrThrow throws IllegalArgumentException for the first one that is missing.
     */
    public DatedApptValues(Cursor cursor) {
        // getLong returns a primitive, so checking isNull first is what keeps a missing id as
        // null; each later column follows the same pattern.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_id"))) {
            this.id = cursor.getLong(
                cursor.getColumnIndexOrThrow("da_id"));
        } else {
            this.id = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_venue_id"))) {
            this.venueId = cursor.getLong(
                cursor.getColumnIndexOrThrow("da_venue_id"));
        } else {
            this.venueId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_start_date"))) {
            // Epoch millis become a DateTime in the JVM default zone. The same zone has to be used
            // when the value is written, or the wall-clock time shifts.
            this.startDate = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("da_start_date")));
        } else {
            this.startDate = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_end_date"))) {
            this.endDate = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("da_end_date")));
        } else {
            this.endDate = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_name"))) {
            this.name = cursor.getString(
                cursor.getColumnIndexOrThrow("da_name"));
        } else {
            this.name = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_status"))) {
            // valueOf needs the exact constant name. Unknown text throws IllegalArgumentException
            // and fails construction of the whole row, and the payment type parse below behaves
            // the same way.
            this.status = ApptStatus.valueOf(cursor.getString(
                cursor.getColumnIndexOrThrow("da_status")));
        } else {
            this.status = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_payment_type"))) {
            this.paymentType = PaymentType.valueOf(cursor.getString(
                cursor.getColumnIndexOrThrow("da_payment_type")));
        } else {
            this.paymentType = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_customer_id"))) {
            this.customerId = cursor.getLong(
                cursor.getColumnIndexOrThrow("da_customer_id"));
        } else {
            this.customerId = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_created_at_date"))) {
            this.createdAtDate = new DateTime(cursor.getLong(
                cursor.getColumnIndexOrThrow("da_created_at_date")));
        } else {
            this.createdAtDate = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_number_of_nights"))) {
            // Read as an int and boxed into an Integer, with NULL kept as null rather than zero.
            this.numberOfNights = cursor.getInt(
                cursor.getColumnIndexOrThrow("da_number_of_nights"));
        } else {
            this.numberOfNights = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_room_type_name"))) {
            this.roomTypeName = cursor.getString(
                cursor.getColumnIndexOrThrow("da_room_type_name"));
        } else {
            this.roomTypeName = null;
        }
        // A NULL column gives a null list, while a present column always gives a list, possibly
        // empty.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_guest_names"))) {
            this.guestNames = new ArrayList<>();
            String guestNamesString =
                cursor.getString(cursor.getColumnIndexOrThrow("da_guest_names"));
            // Without this length check, "".split(",") would yield one empty string, so an empty
            // column would become a list holding "" instead of an empty list.
            if (guestNamesString.length() > 0) {
                // The split does no trimming: "Ann,Bob" gives ["Ann", "Bob"] and "Ann, Bob" gives
                // ["Ann", " Bob"]. Trailing empty parts are dropped, so "Ann,," gives ["Ann"], but
                // ",Bob" gives ["", "Bob"]. A name that itself contains a comma ends up as two
                // entries.
                String[] guestNamesArray = guestNamesString.split(",");
                for (String guestName : guestNamesArray) {
                    // Entries are added in the order they appear in the column.
                    this.guestNames.add(String.valueOf(guestName));
                }
            }
        } else {
            this.guestNames = null;
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("da_order_reference"))) {
            this.orderReference = cursor.getString(
                cursor.getColumnIndexOrThrow("da_order_reference"));
        } else {
            this.orderReference = null;
        }
    }
}
