package com.ralmedor.connect.data.storage;

import android.content.ContentValues;

import com.ralmedor.annotation.internal.Utils;
import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Builds the {@link ContentValues} of an Appointment.
 */
public final class AppointmentValuesBuilder {

    /**
     * build returns this same instance, so every built result shares one ContentValues with the
     * builder. Further chained calls after build still change a result already handed out.
     */
    public final ContentValues values = new ContentValues();

    /**
     * @param id the appointment id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder id(final Long id) {
        // Passing null stores an explicit null, which writes NULL to the column. Not calling the
        // method leaves the key absent, so an update keeps the stored value.
        values.put("appt_id", id);
        return this;
    }

    /**
     * @param venueId the venue id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder venueId(final Long venueId) {
        values.put("appt_venue_id", venueId);
        return this;
    }

    /**
     * @param orderId the order id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder orderId(final Long orderId) {
        values.put("appt_order_id", orderId);
        return this;
    }

    /**
     * @param startDate the appointment start date.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder startDate(final DateTime startDate) {
        // The date is converted to its local wall-clock fields and then to a Date in the JVM
        // default zone, so the stored millis reflect the wall-clock time, not the original
        // instant. For example, 10:00 in a UTC+2 zone, written with a UTC default zone, is stored
        // as the millis of 10:00 UTC. AppointmentValues reads the millis back in the default zone.
        values.put("appt_start_date", startDate != null ? startDate.toLocalDateTime().toDate().getTime() : null);
        return this;
    }

    /**
     * @param endDate the appointment end date.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder endDate(final DateTime endDate) {
        values.put("appt_end_date", endDate != null ? endDate.toLocalDateTime().toDate().getTime() : null);
        return this;
    }

    /**
     * @param noShowTimeLimit the no-show time limit.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder noShowTimeLimit(final DateTime noShowTimeLimit) {
        values.put("appt_no_show_time_limit", noShowTimeLimit != null ? noShowTimeLimit.toLocalDateTime().toDate().getTime() : null);
        return this;
    }

    /**
     * @param name the name of the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder name(final String name) {
        values.put("appt_name", name);
        return this;
    }

    /**
     * @param consumerName the name of the customer.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder consumerName(final String consumerName) {
        values.put("appt_consumer_name", consumerName);
        return this;
    }

    /**
     * @param consumerFirstName the first name of the customer.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder consumerFirstName(final String consumerFirstName) {
        values.put("appt_consumer_first_name", consumerFirstName);
        return this;
    }

    /**
     * @param recipientName the name of the recipient.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder recipientName(final String recipientName) {
        values.put("appt_recipient_name", recipientName);
        return this;
    }

    /**
     * @param recipientFirstName the first name of the recipient.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder recipientFirstName(final String recipientFirstName) {
        values.put("appt_recipient_first_name", recipientFirstName);
        return this;
    }

    /**
     * @param status the status of the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder status(final ApptStatus status) {
        // The enum is stored as its toString text, and AppointmentValues parses it with valueOf.
        // The round trip only works while that text equals the constant name.
        values.put("appt_status", status != null ? status.toString() : null);
        return this;
    }

    /**
     * @param cancellationEndDate the cancellation end date.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder cancellationEndDate(final DateTime cancellationEndDate) {
        values.put("appt_cancellation_end_date", cancellationEndDate != null ? cancellationEndDate.toLocalDateTime().toDate().getTime() : null);
        return this;
    }

    /**
     * @param notes the notes for the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder notes(final String notes) {
        values.put("appt_notes", notes);
        return this;
    }

    /**
     * @param walkInNotes the walk-in notes for the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder walkInNotes(final String walkInNotes) {
        values.put("appt_walkin_notes", walkInNotes);
        return this;
    }

    /**
     * @param paymentType the payment type for the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder paymentType(final PaymentType paymentType) {
        values.put("appt_payment_type", paymentType != null ? paymentType.toString() : null);
        return this;
    }

    /**
     * @param cleanupDuration the cleanup duration.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder cleanupDuration(final Duration cleanupDuration) {
        // Stored as milliseconds: a 15-minute Duration becomes 900000.
        values.put("appt_cleanup_duration", cleanupDuration != null ? cleanupDuration.getMillis() : null);
        return this;
    }

    /**
     * @param processingDuration the processing duration.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder processingDuration(final Duration processingDuration) {
        values.put("appt_processing_duration", processingDuration != null ? processingDuration.getMillis() : null);
        return this;
    }

    /**
     * @param finishingDuration the finishing duration.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder finishingDuration(final Duration finishingDuration) {
        values.put("appt_finishing_duration", finishingDuration != null ? finishingDuration.getMillis() : null);
        return this;
    }

    /**
     * @param customerId the customer id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder customerId(final Long customerId) {
        values.put("appt_customer_id", customerId);
        return this;
    }

    /**
     * @param employeeId the employee id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder employeeId(final Long employeeId) {
        values.put("appt_employee_id", employeeId);
        return this;
    }

    /**
     * @param employeeSelected whether an employee has been selected.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder employeeSelected(final Boolean employeeSelected) {
        // SQLite stores Boolean values as 1 or 0. The reader treats only 1 as true, and null stays
        // NULL.
        values.put("appt_employee_selected", employeeSelected);
        return this;
    }

    /**
     * @param offerId the offer id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder offerId(final Long offerId) {
        values.put("appt_offer_id", offerId);
        return this;
    }

    /**
     * @param skuIds the SKUs.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder skuIds(final List<Long> skuIds) {
        // The reader splits this text on "," and parses each piece with Long.valueOf. It must
        // therefore be comma-separated numbers without spaces. An empty string reads back as an
        // empty list, and NULL reads back as null.
        values.put("appt_sku_ids", Utils.listToString(skuIds));
        return this;
    }

    /**
     * @param bookingActor the booking actor.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder bookingActor(final BookingActor bookingActor) {
        // Same rule as status: the text must equal a BookingActor constant name.
        values.put("appt_booking_actor", bookingActor != null ? bookingActor.toString() : null);
        return this;
    }

    /**
     * @param createdAtDate the Appointment created at date.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder createdAtDate(final DateTime createdAtDate) {
        // Same wall-clock conversion as startDate.
        values.put("appt_created_at", createdAtDate != null ? createdAtDate.toLocalDateTime().toDate().getTime() : null);
        return this;
    }

    /**
     * @param createdBy the name of the appointment creator.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder createdBy(final String createdBy) {
        values.put("appt_created_by", createdBy);
        return this;
    }

    /**
     * @param orderReference the order reference associated to the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder orderReference(final String orderReference) {
        values.put("appt_order_reference", orderReference);
        return this;
    }

    /**
     * @param checkoutId the checkout id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder checkoutId(final Long checkoutId) {
        values.put("appt_checkout_id", checkoutId);
        return this;
    }

    /**
     * @param multiServiceApptId the multi-service appointment id, if any.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder multiServiceApptId(final Long multiServiceApptId) {
        values.put("appt_multi_service_appt_id", multiServiceApptId);
        return this;
    }

    /**
     * @param packageApptId the package appointment id, if any.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder packageApptId(final Long packageApptId) {
        values.put("appt_package_appt_id", packageApptId);
        return this;
    }

    /**
     * @param zenritoFee the fee.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder zenritoFee(final Double zenritoFee) {
        // Stored as a double, and a null fee is written as NULL rather than 0.0.
        values.put("appt_zenrito_fee", zenritoFee);
        return this;
    }

    /**
     * @param isMultiService whether the appointment is part of a multi-service appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder isMultiService(final Boolean isMultiService) {
        values.put("appt_is_multi_service", isMultiService);
        return this;
    }

    /**
     * @param isPackage whether the appointment is part of a package appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder isPackage(final Boolean isPackage) {
        values.put("appt_is_package", isPackage);
        return this;
    }

    /**
     * @param firstTimeCustomer whether the customer is a first-time customer.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder firstTimeCustomer(final Boolean firstTimeCustomer) {
        values.put("appt_first_time_customer", firstTimeCustomer);
        return this;
    }

    /**
     * @param payAtVenue whether the customer pays at the venue.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder payAtVenue(final Boolean payAtVenue) {
        values.put("appt_pay_at_venue", payAtVenue);
        return this;
    }

    /**
     * @param paymentProtected whether the payment is protected.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder paymentProtected(final Boolean paymentProtected) {
        values.put("appt_payment_protected", paymentProtected);
        return this;
    }

    /**
     * @param hasEvoucher whether the appointment has an e-voucher.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder hasEvoucher(final Boolean hasEvoucher) {
        values.put("appt_has_evoucher", hasEvoucher);
        return this;
    }

    /**
     * @param recurrencePropsId the recurrence Properties id.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder recurrencePropsId(final Long recurrencePropsId) {
        // The key does not match the method name. AppointmentValues reads this same key into
        // recurrencePropsId, so both must change together.
        values.put("appt_recurrence_prods_id", recurrencePropsId);
        return this;
    }

    /**
     * @param channelCode the channel code associated to the appointment.
     * @return this ({@link AppointmentValuesBuilder}) for chaining.
     */
    public AppointmentValuesBuilder channelCode(final String channelCode) {
        values.put("appt_channel_code", channelCode);
        return this;
    }

    /**
     * @return the built {@link ContentValues}.
     */
    public ContentValues build() {
        // Returns the live ContentValues, not a copy.
        return values;
    }

}
