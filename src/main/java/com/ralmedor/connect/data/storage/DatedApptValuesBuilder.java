/*
 * Collects the column values for one dated appointment row in a single ContentValues, keyed by the
 * DbTables.DatedAppt column names. Each setter writes one column and returns the builder so calls
 * chain, and build hands back that same ContentValues for an insert or update. Dates are stored as
 * epoch milliseconds, the two enums as their toString text and the guest list as one string. A
 * null argument stores SQL NULL for its column.
 */
package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import androidx.annotation.Nullable;

import com.ralmedor.annotation.internal.Utils;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;

import java.util.List;

import org.joda.time.DateTime;

public final class DatedApptValuesBuilder {

    /**
     * Every setter and build share this one object, so a column set twice keeps only its last
     * value, and a setter called after build still changes the object build returned.
     */
    public final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public DatedApptValuesBuilder createdAtDate(@Nullable DateTime createdAtDate) {
        // The DateTime loses its zone and its local fields are read in the device default zone,
        // the same as in endDate and startDate. For example, 10:00 at +02:00 is stored as 10:00
        // device time, which on a UTC device is the millis of 10:00 UTC.
        values.put(DbTables.DatedAppt.CREATED_AT_DATE, createdAtDate == null ? null : createdAtDate.toLocalDateTime().toDate().getTime());
        return this;
    }

    public DatedApptValuesBuilder customerId(@Nullable Long customerId) {
        values.put(DbTables.DatedAppt.CUSTOMER_ID, customerId);
        return this;
    }

    public DatedApptValuesBuilder endDate(@Nullable DateTime endDate) {
        values.put(DbTables.DatedAppt.END_DATE, endDate == null ? null : endDate.toLocalDateTime().toDate().getTime());
        return this;
    }

    public DatedApptValuesBuilder guestNames(@Nullable List<String> guestNames) {
        values.put(DbTables.DatedAppt.GUEST_NAMES, Utils.listToString(guestNames));
        return this;
    }

    public DatedApptValuesBuilder id(@Nullable Long id) {
        values.put(DbTables.DatedAppt.ID, id);
        return this;
    }

    public DatedApptValuesBuilder name(@Nullable String name) {
        values.put(DbTables.DatedAppt.NAME, name);
        return this;
    }

    public DatedApptValuesBuilder numberOfNights(@Nullable Integer numberOfNights) {
        values.put(DbTables.DatedAppt.NUMBER_OF_NIGHTS, numberOfNights);
        return this;
    }

    public DatedApptValuesBuilder orderReference(@Nullable String orderReference) {
        values.put(DbTables.DatedAppt.ORDER_REFERENCE, orderReference);
        return this;
    }

    public DatedApptValuesBuilder paymentType(@Nullable PaymentType paymentType) {
        values.put(DbTables.DatedAppt.PAYMENT_TYPE, paymentType == null ? null : paymentType.toString());
        return this;
    }

    public DatedApptValuesBuilder roomTypeName(@Nullable String roomTypeName) {
        values.put(DbTables.DatedAppt.ROOM_TYPE_NAME, roomTypeName);
        return this;
    }

    public DatedApptValuesBuilder startDate(@Nullable DateTime startDate) {
        values.put(DbTables.DatedAppt.START_DATE, startDate == null ? null : startDate.toLocalDateTime().toDate().getTime());
        return this;
    }

    public DatedApptValuesBuilder status(@Nullable ApptStatus status) {
        values.put(DbTables.DatedAppt.STATUS, status == null ? null : status.toString());
        return this;
    }

    public DatedApptValuesBuilder venueId(@Nullable Long venueId) {
        values.put(DbTables.DatedAppt.VENUE_ID, venueId);
        return this;
    }
}
