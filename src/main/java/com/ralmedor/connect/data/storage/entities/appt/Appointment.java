/*
 * Base model of a booked appointment whose fields are all final. It can be built three ways: from
 * explicit values, from stored AppointmentValues plus pricing, or from the slimmer DatedApptValues
 * with defaults filled in. Subclasses decide state through the abstract checks such as isConfirmed
 * and getAvailableActions, and they must supply Parcelable's methods. equals and hashCode use only
 * the id, while equalsTo compares content field by field. DATE_COMPARATOR orders appointments by
 * start and then end.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.AppointmentValues;
import com.ralmedor.connect.data.storage.DatedApptValues;
import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.core.util.Objects;
import com.ralmedor.core.util.optional.Optional;

import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public abstract class Appointment implements Parcelable {
    /**
     * Sorts by start time and breaks ties by end, e.g. two 10:00 starts ending 10:30 and 11:00
     * come out in that order.
     */
    public static final java.util.Comparator<Appointment> DATE_COMPARATOR = (
            Appointment a,
            Appointment b
    ) -> {
        final int startComparison = a.getStart().compareTo(b.getStart());
        return startComparison == 0 ? a.getEnd().compareTo(b.getEnd()) : startComparison;
    };

    private final long id;
    private final long employeeId;
    private final Boolean employeeSelected;
    private final Long orderId;
    private final String name;
    private final String notes;
    private final DateTime start;
    private final DateTime end;
    private final Optional<DateTime> noShowTimeLimit;
    private final ApptStatus status;
    private final PaymentType paymentType;
    private final Optional<DateTime> cancelPeriodEndDate;
    @NonNull
    private final BookingActor bookingActor;
    private final Customer customer;
    /**
     * Absent when built from DatedApptValues, or when null pricing was passed to the
     * AppointmentValues constructor.
     */
    private final Optional<PricingDetails> price;
    private final DateTime createdAt;
    private final Optional<String> createdBy;
    private final Optional<String> orderReference;
    private final Optional<Long> checkoutId;
    private final Optional<String> consumerName;
    private final Optional<String> consumerFirstName;
    private final Optional<String> recipientName;
    private final Optional<String> recipientFirstName;
    /**
     * Read by Session.canViewCustomerDetails to hold back a first-time customer's details until
     * the configured time after the start.
     */
    private final boolean firstTimeCustomer;
    private final Optional<Double> zenritoFeePercentage;
    private final boolean payAtVenue;
    private final boolean paymentProtected;
    private final boolean hasEvoucher;
    private final Channel channelCode;
    /**
     * Both value-based constructors set this to 0; only the explicit constructor takes a real
     * value.
     */
    private final int discount;
    private final Optional<Long> recurrencePropertiesId;

    /**
     * Stores every argument as given, with no null or range checks. paymentProtected comes before
     * payAtVenue here, unlike in the field list, and both are plain booleans, so the compiler
     * cannot catch a swap.
     */
    public Appointment(long id,
                       long employeeId,
                       Boolean employeeSelected,
                       @Nullable Long orderId,
                       String name,
                       String notes,
                       DateTime start,
                       DateTime end,
                       Optional<DateTime> noShowTimeLimit,
                       ApptStatus status,
                       PaymentType paymentType,
                       Optional<DateTime> cancelPeriodEndDate,
                       @NonNull BookingActor bookingActor,
                       Customer customer,
                       Optional<PricingDetails> price,
                       DateTime createdAt,
                       Optional<String> createdBy,
                       Optional<String> orderReference,
                       Optional<Long> checkoutId,
                       Optional<String> consumerName,
                       Optional<String> consumerFirstName,
                       Optional<String> recipientName,
                       Optional<String> recipientFirstName,
                       boolean firstTimeCustomer,
                       Optional<Double> zenritoFeePercentage,
                       boolean paymentProtected,
                       boolean payAtVenue,
                       boolean hasEvoucher,
                       Channel channelCode,
                       int discount,
                       Optional<Long> recurrencePropertiesId) {
        this.id = id;
        this.employeeId = employeeId;
        this.employeeSelected = employeeSelected;
        this.orderId = orderId;
        this.name = name;
        this.notes = notes;
        this.start = start;
        this.end = end;
        this.noShowTimeLimit = noShowTimeLimit;
        this.status = status;
        this.paymentType = paymentType;
        this.cancelPeriodEndDate = cancelPeriodEndDate;
        this.bookingActor = bookingActor;
        this.customer = customer;
        this.price = price;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.orderReference = orderReference;
        this.checkoutId = checkoutId;
        this.consumerName = consumerName;
        this.consumerFirstName = consumerFirstName;
        this.recipientName = recipientName;
        this.recipientFirstName = recipientFirstName;
        this.firstTimeCustomer = firstTimeCustomer;
        this.zenritoFeePercentage = zenritoFeePercentage;
        this.payAtVenue = payAtVenue;
        this.paymentProtected = paymentProtected;
        this.hasEvoucher = hasEvoucher;
        this.channelCode = channelCode;
        this.discount = discount;
        this.recurrencePropertiesId = recurrencePropertiesId;
    }

    /**
     * Subclasses list the actions offered in the current state; ApptResourceUtils.toString
     * supplies their labels.
     */
    public abstract List<ApptAction> getAvailableActions();

    /**
     * Two appointments are equal when they share concrete class and id, whatever their other
     * fields, so an edited copy still matches the original; equalsTo detects content changes.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o != null
               && getClass() == o.getClass()
               && id == ((Appointment) o).id;
    }

    /**
     * Optionals are unwrapped with orNull, so two absent values match. employeeSelected,
     * paymentProtected, channelCode and discount are not compared, so appointments that differ
     * only in those fields count as equal.
     */
    public boolean equalsTo(Appointment appointment) {
        return this == appointment ||
               appointment != null
               && getClass() == appointment.getClass() &&
               Objects.equal(id, appointment.id) &&
               Objects.equal(employeeId, appointment.employeeId) &&
               Objects.equal(orderId, appointment.orderId) &&
               Objects.equal(name , appointment.name) &&
               Objects.equal(notes , appointment.notes) &&
               Objects.equal(start, appointment.start) &&
               Objects.equal(end, appointment.end) &&
               Objects.equal(noShowTimeLimit.orNull(), appointment.noShowTimeLimit.orNull()) &&
               Objects.equal(status , appointment.status) &&
               Objects.equal(paymentType, appointment.paymentType) &&
               Objects.equal(cancelPeriodEndDate.orNull(), appointment.cancelPeriodEndDate.orNull()) &&
               Objects.equal(bookingActor, appointment.bookingActor) &&
               Objects.equal(customer, appointment.customer) &&
               Objects.equal(price.orNull(), appointment.price.orNull()) &&
               Objects.equal(createdAt, appointment.createdAt) &&
               Objects.equal(createdBy.orNull(), appointment.createdBy.orNull()) &&
               Objects.equal(orderReference.orNull(), appointment.orderReference.orNull()) &&
               Objects.equal(checkoutId.orNull(), appointment.checkoutId.orNull()) &&
               Objects.equal(consumerName.orNull(), appointment.consumerName.orNull()) &&
               Objects.equal(consumerFirstName.orNull(), appointment.consumerFirstName.orNull()) &&
               Objects.equal(recipientName.orNull(), appointment.recipientName.orNull()) &&
               Objects.equal(zenritoFeePercentage.orNull(), appointment.zenritoFeePercentage.orNull()) &&
               Objects.equal(recipientFirstName.orNull(), appointment.recipientFirstName.orNull()) &&
               Objects.equal(firstTimeCustomer, appointment.firstTimeCustomer) &&
               Objects.equal(hasEvoucher, appointment.hasEvoucher) &&
               Objects.equal(payAtVenue, appointment.payAtVenue) &&
               Objects.equal(recurrencePropertiesId.orNull(), appointment.recurrencePropertiesId.orNull());
    }

    @NonNull
    public BookingActor getBookingActor() {
        return bookingActor;
    }

    public Optional<DateTime> getCancelPeriodEndDate() {
        return cancelPeriodEndDate;
    }

    public Channel getChannelCode() {
        return channelCode;
    }

    public Optional<Long> getCheckoutId() {
        return checkoutId;
    }

    public Optional<String> getConsumerFirstName() {
        return consumerFirstName;
    }

    public Optional<String> getConsumerName() {
        return consumerName;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public Optional<String> getCreatedBy() {
        return createdBy;
    }

    public Customer getCustomer() {
        return customer;
    }

    public int getDiscount() {
        return discount;
    }

    /**
     * Span from start to end, computed again on each call.
     */
    public Duration getDuration() {
        return new Duration(getStart(), getEnd());
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public Boolean getEmployeeSelected() {
        return employeeSelected;
    }

    public DateTime getEnd() {
        return end;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Optional<DateTime> getNoShowTimeLimit() {
        return noShowTimeLimit;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Null only when the explicit or AppointmentValues constructor received null; the
     * DatedApptValues constructor sets -1 instead.
     */
    @Nullable
    public Long getOrderId() {
        return orderId;
    }

    public Optional<String> getOrderReference() {
        return orderReference;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Optional<PricingDetails> getPricingDetails() {
        return price;
    }

    public Optional<String> getRecipientFirstName() {
        return recipientFirstName;
    }

    public Optional<String> getRecipientName() {
        return recipientName;
    }

    public Optional<Long> getRecurrencePropertiesId() {
        return recurrencePropertiesId;
    }

    public DateTime getStart() {
        return start;
    }

    public ApptStatus getStatus() {
        return status;
    }

    public Optional<Double> getZenritoFeePercentage() {
        return zenritoFeePercentage;
    }

    /**
     * Hashes only the id, which keeps it consistent with equals; ids from 0 up to 2^31-1 hash to
     * themselves.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Session relies on this for the AFTER_CONFIRMATION display option.
     */
    public abstract boolean isConfirmed();

    public abstract boolean isCompleted();

    public boolean isFirstTimeCustomer() {
        return firstTimeCustomer;
    }

    public boolean isHasEvoucher() {
        return hasEvoucher;
    }

    public abstract boolean isMarketplaceOrder();

    public boolean isPayAtVenue() {
        return payAtVenue;
    }

    public boolean isPaymentProtected() {
        return paymentProtected;
    }

    public abstract boolean isValid();

    public abstract boolean isWidgetOrder();

    /**
     * Builds a reduced appointment from DatedApptValues: only id, name, times, status, payment
     * type, creation date and order reference are read. employeeId and orderId become -1,
     * bookingActor becomes NONE, notes are empty and the channel is DEFAULT. The other booleans
     * are false and the other optionals are absent. With NONE as the actor,
     * Session.canViewCustomerDetails shows details whenever the permission is held.
     */
    public Appointment(@NonNull DatedApptValues appointmentValues, @NonNull Customer customer) {
        id = appointmentValues.getId();
        employeeId = -1;
        employeeSelected = false;
        orderId = -1L;
        name = appointmentValues.getName();
        notes = "";
        start = appointmentValues.getStartDate();
        end = appointmentValues.getEndDate();
        noShowTimeLimit = Optional.absent();
        status = appointmentValues.getStatus();
        bookingActor = BookingActor.NONE;
        this.customer = customer;
        price = Optional.absent();
        paymentType = appointmentValues.getPaymentType();
        cancelPeriodEndDate = Optional.absent();
        this.payAtVenue = false;
        this.hasEvoucher = false;
        createdAt = appointmentValues.getCreatedAtDate();
        createdBy = Optional.absent();
        orderReference = Optional.fromNullable(appointmentValues.getOrderReference());
        checkoutId = Optional.absent();
        consumerName = Optional.absent();
        consumerFirstName = Optional.absent();
        recipientName = Optional.absent();
        recipientFirstName = Optional.absent();
        firstTimeCustomer = false;
        zenritoFeePercentage = Optional.absent();
        paymentProtected = false;
        channelCode = Channel.DEFAULT;
        discount = 0;
        recurrencePropertiesId = Optional.absent();
    }

    public Appointment(@NonNull AppointmentValues appointmentValues,
                       @NonNull Customer customer,
                       @NonNull PricingDetails pricingDetails) {
        id = appointmentValues.getId();
        employeeId = appointmentValues.getEmployeeId() != null ?
            appointmentValues.getEmployeeId() :
            -1;
        employeeSelected = appointmentValues.getEmployeeSelected();
        orderId = appointmentValues.getOrderId();
        name = appointmentValues.getName();
        notes = appointmentValues.getNotes();
        start = appointmentValues.getStartDate();
        end = appointmentValues.getEndDate();
        noShowTimeLimit = Optional.fromNullable(appointmentValues.getNoShowTimeLimit());
        status = appointmentValues.getStatus();
        cancelPeriodEndDate = Optional.fromNullable(appointmentValues.getCancellationEndDate());
        bookingActor = appointmentValues.getBookingActor() != null ?
            appointmentValues.getBookingActor() :
            BookingActor.NONE;
        paymentType = appointmentValues.getPaymentType();
        createdAt = appointmentValues.getCreatedAtDate();
        createdBy = Optional.fromNullable(appointmentValues.getCreatedBy());
        orderReference = Optional.fromNullable(appointmentValues.getOrderReference());
        checkoutId = Optional.fromNullable(appointmentValues.getCheckoutId());
        consumerName = Optional.fromNullable(appointmentValues.getConsumerName());
        consumerFirstName = Optional.fromNullable(appointmentValues.getConsumerFirstName());
        this.recipientName = Optional.fromNullable(appointmentValues.getRecipientName());
        this.recipientFirstName = Optional.fromNullable(appointmentValues.getRecipientFirstName());
        firstTimeCustomer = appointmentValues.getFirstTimeCustomer();
        zenritoFeePercentage = Optional.fromNullable(appointmentValues.getZenritoFee());
        channelCode = Channel.fromCode(appointmentValues.getChannelCode());
        discount = 0;
        recurrencePropertiesId = Optional.fromNullable(appointmentValues.getRecurrencePropsId());
        this.customer = customer;
        // fromNullable leaves the price absent if null pricing is passed despite the annotation.
        price = Optional.fromNullable(pricingDetails);
        payAtVenue = appointmentValues.getPayAtVenue();
        paymentProtected = appointmentValues.getPaymentProtected();
        hasEvoucher = appointmentValues.getHasEvoucher();
    }
}
