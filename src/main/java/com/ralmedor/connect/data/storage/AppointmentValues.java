/*
 * Turns the current row of an appointment query into a set of typed, nullable final fields. The
 * constructor looks up every appt_-prefixed column by name and converts each one by its kind. SQL
 * NULL becomes a Java null. Epoch milliseconds become DateTime or Duration, and enum names become
 * ApptStatus, PaymentType or BookingActor. Integers become Boolean by comparing with 1, and a
 * comma-separated string becomes a list of ids. The getters only hand the fields back, so any
 * lookup or parse error is thrown once, from the constructor.
 */
package com.ralmedor.connect.data.storage;

import android.database.Cursor;

import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * The values of an Appointment, read from a {@link Cursor}.
 */
public final class AppointmentValues {

    /**
     * Null when appt_id is SQL NULL. Every field below follows the same null-for-NULL rule, so
     * callers must check before unboxing any of them.
     */
    public final Long id;

    public final Long venueId;

    public final Long orderId;

    /**
     * Built with new DateTime(long) from stored epoch milliseconds, so it takes the device's
     * default time zone. The other DateTime fields are built the same way.
     */
    public final DateTime startDate;

    public final DateTime endDate;

    public final DateTime noShowTimeLimit;

    public final String name;

    public final String consumerName;

    public final String consumerFirstName;

    public final String recipientName;

    public final String recipientFirstName;

    /**
     * Parsed by name with ApptStatus.valueOf, so the stored text must match a constant exactly.
     */
    public final ApptStatus status;

    public final DateTime cancellationEndDate;

    public final String notes;

    public final String walkInNotes;

    public final PaymentType paymentType;

    /**
     * Stored as a millisecond count. For example, 900000 gives a 15-minute Duration.
     */
    public final Duration cleanupDuration;

    public final Duration processingDuration;

    public final Duration finishingDuration;

    public final Long customerId;

    public final Long employeeId;

    /**
     * Tri-state: null for NULL, true only for a stored 1, and false for 0 or any other integer.
     */
    public final Boolean employeeSelected;

    public final Long offerId;

    /**
     * Null when the column is NULL, but an empty list when it holds an empty string, so callers
     * can tell the two cases apart.
     */
    public final List<Long> skuIds;

    public final BookingActor bookingActor;

    public final DateTime createdAtDate;

    public final String createdBy;

    public final String orderReference;

    public final Long checkoutId;

    public final Long multiServiceApptId;

    public final Long packageApptId;

    /**
     * Read with getDouble, so the column's numeric value is kept as a floating-point number.
     */
    public final Double zenritoFee;

    public final Boolean isMultiService;

    public final Boolean isPackage;

    public final Boolean firstTimeCustomer;

    public final Boolean payAtVenue;

    public final Boolean paymentProtected;

    public final Boolean hasEvoucher;

    public final Long recurrencePropsId;

    public final String channelCode;

    /**
     * Constructor.
     *
     * @param cursor {@link Cursor}.
     */
    public AppointmentValues(final Cursor cursor) {
        // Each column is found by name with getColumnIndexOrThrow, so a projection lacking any
        // appt_ column makes construction throw IllegalArgumentException. The isNull check comes
        // first because getLong on a NULL cell would not give null.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_id"))) {
            // Reads from whichever row the cursor points at now, so the caller must move the
            // cursor onto a row before constructing.
            id = cursor.getLong(cursor.getColumnIndexOrThrow("appt_id"));
        } else {
            id = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_venue_id"))) {
            venueId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_venue_id"));
        } else {
            venueId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_order_id"))) {
            orderId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_order_id"));
        } else {
            orderId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_start_date"))) {
            // The stored long is an instant in epoch milliseconds. Zero would give the epoch
            // itself, not null.
            startDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("appt_start_date")));
        } else {
            startDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_end_date"))) {
            endDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("appt_end_date")));
        } else {
            endDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_no_show_time_limit"))) {
            noShowTimeLimit = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("appt_no_show_time_limit")));
        } else {
            noShowTimeLimit = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_name"))) {
            name = cursor.getString(cursor.getColumnIndexOrThrow("appt_name"));
        } else {
            name = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_consumer_name"))) {
            consumerName = cursor.getString(cursor.getColumnIndexOrThrow("appt_consumer_name"));
        } else {
            consumerName = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_consumer_first_name"))) {
            consumerFirstName = cursor.getString(cursor.getColumnIndexOrThrow("appt_consumer_first_name"));
        } else {
            consumerFirstName = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_recipient_name"))) {
            recipientName = cursor.getString(cursor.getColumnIndexOrThrow("appt_recipient_name"));
        } else {
            recipientName = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_recipient_first_name"))) {
            recipientFirstName = cursor.getString(cursor.getColumnIndexOrThrow("appt_recipient_first_name"));
        } else {
            recipientFirstName = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_status"))) {
            // valueOf throws IllegalArgumentException for any text that is not an exact constant
            // name, including one that differs only in case.
            status = ApptStatus.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("appt_status")));
        } else {
            status = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_cancellation_end_date"))) {
            cancellationEndDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("appt_cancellation_end_date")));
        } else {
            cancellationEndDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_notes"))) {
            notes = cursor.getString(cursor.getColumnIndexOrThrow("appt_notes"));
        } else {
            notes = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_walkin_notes"))) {
            walkInNotes = cursor.getString(cursor.getColumnIndexOrThrow("appt_walkin_notes"));
        } else {
            walkInNotes = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_payment_type"))) {
            // Same exact-name rule as the status. Unknown text aborts the whole constructor rather
            // than leaving this field null.
            paymentType = PaymentType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("appt_payment_type")));
        } else {
            paymentType = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_cleanup_duration"))) {
            // Duration(long) treats the value as milliseconds. For example, 5400000 is 90 minutes.
            cleanupDuration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("appt_cleanup_duration")));
        } else {
            cleanupDuration = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_processing_duration"))) {
            processingDuration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("appt_processing_duration")));
        } else {
            processingDuration = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_finishing_duration"))) {
            finishingDuration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow("appt_finishing_duration")));
        } else {
            finishingDuration = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_customer_id"))) {
            customerId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_customer_id"));
        } else {
            customerId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_employee_id"))) {
            employeeId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_employee_id"));
        } else {
            employeeId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_employee_selected"))) {
            // Only the integer 1 counts as true. For example, 1 gives true, while 0 and 2 both
            // give false.
            employeeSelected = cursor.getInt(cursor.getColumnIndexOrThrow("appt_employee_selected")) == 1;
        } else {
            employeeSelected = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_offer_id"))) {
            offerId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_offer_id"));
        } else {
            offerId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_sku_ids"))) {
            // A fresh list is made for each instance, so no two AppointmentValues share one.
            skuIds = new ArrayList();
            final String skuIdsString = cursor.getString(cursor.getColumnIndexOrThrow("appt_sku_ids"));
            // Guards the empty-string case: "".split(",") returns one empty piece, and
            // Long.valueOf("") would throw NumberFormatException.
            if (skuIdsString.length() > 0) {
                // For example, "12,7,30" gives [12, 7, 30] in stored order, and duplicates are
                // kept. split drops trailing empty pieces, so "12,7," gives [12, 7]. Pieces are
                // not trimmed, so "12, 7" throws NumberFormatException.
                for (final String skuId : skuIdsString.split(","))
                    skuIds.add(Long.valueOf(skuId));
            }
        } else {
            // Keeps NULL distinct from the empty list built above.
            skuIds = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_booking_actor"))) {
            // Same exact-name rule as the other enum columns.
            bookingActor = BookingActor.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("appt_booking_actor")));
        } else {
            bookingActor = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_created_at"))) {
            // The creation instant is rebuilt from epoch milliseconds, like the other dates.
            createdAtDate = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("appt_created_at")));
        } else {
            createdAtDate = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_created_by"))) {
            createdBy = cursor.getString(cursor.getColumnIndexOrThrow("appt_created_by"));
        } else {
            createdBy = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_order_reference"))) {
            orderReference = cursor.getString(cursor.getColumnIndexOrThrow("appt_order_reference"));
        } else {
            orderReference = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_checkout_id"))) {
            checkoutId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_checkout_id"));
        } else {
            checkoutId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_multi_service_appt_id"))) {
            multiServiceApptId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_multi_service_appt_id"));
        } else {
            multiServiceApptId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_package_appt_id"))) {
            packageApptId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_package_appt_id"));
        } else {
            packageApptId = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_zenrito_fee"))) {
            // Any numeric value is accepted. Null means no value was stored, not zero.
            zenritoFee = cursor.getDouble(cursor.getColumnIndexOrThrow("appt_zenrito_fee"));
        } else {
            zenritoFee = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_is_multi_service"))) {
            // Same rule as employeeSelected: only 1 is true.
            isMultiService = cursor.getInt(cursor.getColumnIndexOrThrow("appt_is_multi_service")) == 1;
        } else {
            isMultiService = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_is_package"))) {
            isPackage = cursor.getInt(cursor.getColumnIndexOrThrow("appt_is_package")) == 1;
        } else {
            isPackage = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_first_time_customer"))) {
            firstTimeCustomer = cursor.getInt(cursor.getColumnIndexOrThrow("appt_first_time_customer")) == 1;
        } else {
            firstTimeCustomer = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_pay_at_venue"))) {
            payAtVenue = cursor.getInt(cursor.getColumnIndexOrThrow("appt_pay_at_venue")) == 1;
        } else {
            payAtVenue = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_payment_protected"))) {
            paymentProtected = cursor.getInt(cursor.getColumnIndexOrThrow("appt_payment_protected")) == 1;
        } else {
            paymentProtected = null;
        }

        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_has_evoucher"))) {
            hasEvoucher = cursor.getInt(cursor.getColumnIndexOrThrow("appt_has_evoucher")) == 1;
        } else {
            hasEvoucher = null;
        }

        // The column name is spelled differently from the field. It must match the key the writer
        // uses, appt_recurrence_prods_id, or lookup throws.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_recurrence_prods_id"))) {
            recurrencePropsId = cursor.getLong(cursor.getColumnIndexOrThrow("appt_recurrence_prods_id"));
        } else {
            recurrencePropsId = null;
        }

        // Read as raw text with no conversion.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("appt_channel_code"))) {
            channelCode = cursor.getString(cursor.getColumnIndexOrThrow("appt_channel_code"));
        } else {
            channelCode = null;
        }
    }

    /**
     * @return the appointment id.
     */
    public Long getId() {
        // Returns the value parsed at construction; null means the column was NULL.
        return id;
    }

    /**
     * @return the venue id.
     */
    public Long getVenueId() {
        return venueId;
    }

    /**
     * @return the order id.
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * @return the appointment start date.
     */
    public DateTime getStartDate() {
        // The DateTime returned here is the same instance held by this object.
        return startDate;
    }

    /**
     * @return the appointment end date.
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * @return the no-show time limit.
     */
    public DateTime getNoShowTimeLimit() {
        return noShowTimeLimit;
    }

    /**
     * @return the name of the appointment.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the name of the customer.
     */
    public String getConsumerName() {
        return consumerName;
    }

    /**
     * @return the first name of the customer.
     */
    public String getConsumerFirstName() {
        return consumerFirstName;
    }

    /**
     * @return the name of the recipient.
     */
    public String getRecipientName() {
        return recipientName;
    }

    /**
     * @return the first name of the recipient.
     */
    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    /**
     * @return the status of the appointment.
     */
    public ApptStatus getStatus() {
        // Null means the status column was NULL, not that parsing failed, because a failed parse
        // throws from the constructor.
        return status;
    }

    /**
     * @return the cancellation end date.
     */
    public DateTime getCancellationEndDate() {
        return cancellationEndDate;
    }

    /**
     * @return the notes for the appointment.
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @return the walk-in notes for the appointment.
     */
    public String getWalkInNotes() {
        return walkInNotes;
    }

    /**
     * @return the payment type for the appointment.
     */
    public PaymentType getPaymentType() {
        return paymentType;
    }

    /**
     * @return the cleanup duration.
     */
    public Duration getCleanupDuration() {
        return cleanupDuration;
    }

    /**
     * @return the processing duration.
     */
    public Duration getProcessingDuration() {
        return processingDuration;
    }

    /**
     * @return the finishing duration.
     */
    public Duration getFinishingDuration() {
        return finishingDuration;
    }

    /**
     * @return the customer id.
     */
    public Long getCustomerId() {
        return customerId;
    }

    /**
     * @return the employee id.
     */
    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * @return whether an employee has been selected.
     */
    public Boolean getEmployeeSelected() {
        // Callers that unbox this must handle null, which stands for a NULL column.
        return employeeSelected;
    }

    /**
     * @return the offer id.
     */
    public Long getOfferId() {
        return offerId;
    }

    /**
     * @return the SKUs.
     */
    public List<Long> getSkuIds() {
        // Returns the stored list itself, so changes made by a caller are seen by every later
        // reader of this object.
        return skuIds;
    }

    /**
     * @return the booking actor.
     */
    public BookingActor getBookingActor() {
        return bookingActor;
    }

    /**
     * @return the Appointment created at date.
     */
    public DateTime getCreatedAtDate() {
        return createdAtDate;
    }

    /**
     * @return the name of the appointment creator.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @return the order reference associated to the appointment.
     */
    public String getOrderReference() {
        return orderReference;
    }

    /**
     * @return the checkout id.
     */
    public Long getCheckoutId() {
        return checkoutId;
    }

    /**
     * @return the multi-service appointment id, if any.
     */
    public Long getMultiServiceApptId() {
        return multiServiceApptId;
    }

    /**
     * @return the package appointment id, if any.
     */
    public Long getPackageApptId() {
        return packageApptId;
    }

    /**
     * @return the fee.
     */
    public Double getZenritoFee() {
        // Null when nothing was stored. Unboxing it directly throws NullPointerException.
        return zenritoFee;
    }

    /**
     * @return whether the appointment is part of a multi-service appointment.
     */
    public Boolean getIsMultiService() {
        return isMultiService;
    }

    /**
     * @return whether the appointment is part of a package appointment.
     */
    public Boolean getIsPackage() {
        return isPackage;
    }

    /**
     * @return whether the customer is a first-time customer.
     */
    public Boolean getFirstTimeCustomer() {
        return firstTimeCustomer;
    }

    /**
     * @return whether the customer pays at the venue.
     */
    public Boolean getPayAtVenue() {
        return payAtVenue;
    }

    /**
     * @return whether the payment is protected.
     */
    public Boolean getPaymentProtected() {
        return paymentProtected;
    }

    /**
     * @return whether the appointment has an e-voucher.
     */
    public Boolean getHasEvoucher() {
        return hasEvoucher;
    }

    /**
     * @return the Recurrence Properties id.
     */
    public Long getRecurrencePropsId() {
        // Holds the value read from the appt_recurrence_prods_id column.
        return recurrencePropsId;
    }

    /**
     * @return the channel code associated to the appointment.
     */
    public String getChannelCode() {
        // Text as stored, or null.
        return channelCode;
    }

}
