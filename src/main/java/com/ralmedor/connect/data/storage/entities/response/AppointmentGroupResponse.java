/*
 * Read-only view of an appointment group, such as a package, whose private fields are filled from
 * outside, since nothing in the class assigns them. Getters turn the stored date and time strings
 * into Joda DateTime values by putting startTime or endTime onto appointmentDate. The payment type
 * comes from the status code, booking actor and pay-at-venue flag through AppointmentUtils. The
 * member appointments are held as AppointmentResponse objects, and first-time-customer status is
 * read from the first of them.
 */
package com.ralmedor.connect.data.storage.entities.response;

import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Strings;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

import timber.log.Timber;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class AppointmentGroupResponse {

    public enum Type {
        PACKAGE
    }

    private Long id;
    private Type type; //package, other?
    private String name;
    private Price price;
    private String appointmentDate;
    private String startTime;
    private String endTime;
    private String appointmentStatusCode;
    private String cancellationPeriodEndDate;
    private Long offerId;
    private String notes;
    private BookingActor bookingActor;
    private boolean payAtVenue;
    private CustomerResponse customer;
    private String created;
    private String createdByName;
    private List<AppointmentResponse> appointments;
    private boolean paymentProtected;
    @Nullable
    private Long orderId;

    public List<AppointmentResponse> getAppointments() {
        return appointments;
    }

    public BookingActor getBookingActor() {
        return bookingActor;
    }

    public DateTime getCancellationPeriodEndDate() {
        // Parsed again on each call; a missing value gives null instead of a parse attempt.
        return cancellationPeriodEndDate != null ? DateTime.parse(cancellationPeriodEndDate) : null;
    }

    public DateTime getCreatedAt() {
        // Cut back to midnight, so two groups created at different hours on the same day return
        // equal values.
        return DateTime.parse(created).withTimeAtStartOfDay();
    }

    public String getCreatedBy() {
        return createdByName;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public DateTime getDateFrom() {
        // Start and end both use the one appointmentDate, so the group's start and end always fall
        // on the same calendar day.
        return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(startTime));
    }

    public DateTime getDateTo() {
        return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(endTime));
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return Strings.valueOrDefault(notes, "");
    }

    public Long getOfferId() {
        return offerId;
    }

    @Nullable
    public Long getOrderId() {
        return orderId;
    }

    public PaymentType getPaymentType() {
        ApptStatus status;
        try {
            // Group codes are mapped with fromStringForGroupAppt rather than the
            // single-appointment fromString. Any failure is logged and then rethrown unchanged, so
            // callers still receive the exception.
            status = ApptStatus.fromStringForGroupAppt(appointmentStatusCode);
        } catch (Exception e) {
            Timber.e(e, "Group appointment getPaymentType status code is null");
            throw e;
        }
        // The e-voucher argument is always false here, while a single appointment passes its own
        // hasEvoucher flag.
        return AppointmentUtils.getPaymentType(status, bookingActor, payAtVenue, false);
    }

    public Price getPrice() {
        return price;
    }

    public String getStatus() {
        return appointmentStatusCode;
    }

    public Type getType() {
        return type;
    }

    public boolean isFirstTimeCustomer() {
        // Needs a non-empty appointments list: with no entries, get(0) throws instead of returning
        // false.
        return appointments.get(0).isFirstTimeCustomer();
    }

    public boolean isPayAtVenue() {
        return payAtVenue;
    }

    public boolean isPaymentProtected() {
        return paymentProtected;
    }

    @Override public String toString() {
        return "AppointmentGroupResponse{" +
               "id=" + id +
               ", type=" + type +
               ", name='" + name + '\'' +
               ", price=" + price +
               ", appointmentDate='" + appointmentDate + '\'' +
               ", startTime='" + startTime + '\'' +
               ", endTime='" + endTime + '\'' +
               ", appointmentStatusCode='" + appointmentStatusCode + '\'' +
               ", cancellationPeriodEndDate='" + cancellationPeriodEndDate + '\'' +
               ", offerId=" + offerId +
               ", notes='" + notes + '\'' +
               ", bookingActor=" + bookingActor +
               ", payAtVenue=" + payAtVenue +
               ", customer=" + customer +
               ", created='" + created + '\'' +
               ", createdByName='" + createdByName + '\'' +
               ", appointments=" + appointments +
               '}';
    }
}
