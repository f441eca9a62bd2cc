/*
 * Read-only model of one appointment whose private fields are filled from outside the class, with
 * nested value types for checkout amounts, discount and booked SKUs. Most getters return a field
 * as stored, while the date getters put a time string onto the appointmentDate string to build
 * Joda DateTime values. The end, processing end, finishing end and cleanup end times form a chain
 * on that one date, and the duration getters measure the gaps between points in it. getCustomer
 * builds a CustomerResponse from the flat consumer fields, and getPaymentType works out the
 * payment type through AppointmentUtils.
 */
package com.ralmedor.connect.data.storage.entities.response;

import com.ralmedor.connect.data.storage.entities.BookingActor;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus;
import com.ralmedor.connect.data.storage.entities.appt.PricingDetails;
import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalTime;

import timber.log.Timber;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class AppointmentResponse {

    private Long id;
    private String appointmentDate;
    private String startTime;
    // endTime, processingEndTime, finishingEndTime and cleanupEndTime are times of day that the
    // getters place on appointmentDate, so the instants built from them never move into the next
    // day.
    private String endTime;
    private String cleanupEndTime;
    private String processingEndTime;
    private String appointmentStatusCode;
    private String cancellationPeriodEndDate;
    private Long employeeId;
    private Boolean employeeSelected;
    private String notes;
    private BookingActor bookingActor;
    private Long offerId;
    private String offerName;
    private String consumerEmail;
    private String consumerName;
    private String consumerFirstName;
    private String consumerPhone;
    private String consumerNotes;
    private String anonymousNote;
    private CheckoutResponse checkout;
    private Double amount;
    @Nullable
    private Double zenritoFeePercentage;
    private String currencyCode;
    private DiscountResponse discount;
    private boolean payAtVenue;
    private boolean firstTimeCustomer;
    private List<Long> appointmentGroupIds;
    private List<Sku> skus;
    private String created;
    private String createdByName;
    private String orderReference;
    private boolean hasEvoucher;
    private Long venueCustomerId;
    private Channel channelCode;
    private boolean walkIn;
    @Nullable
    private Boolean consumerActive;
    @Nullable
    private Boolean consumerPrepaymentRequired;
    @Nullable
    private Boolean consumerRepeat;
    @Nullable
    private Boolean consumerConsentedForMarketingComms;
    private Long checkoutId;
    private boolean paymentProtected;
    private String recipientName;
    private String recipientFirstName;
    private String noShowTimeLimit;
    private String finishingEndTime;
    private Long recurrencePropertiesId;
    @Nullable
    private Long orderId;

    public Double getAmount() {
        return amount;
    }

    /**
     * Returns anonymised note with customer info
     *
     * @return customerNote
     */
    public String getAnonymousNotes() {
        return Strings.valueOrDefault(anonymousNote, "");
    }

    public List<Long> getAppointmentGroupIds() {
        // A null list is swapped for an empty one, so callers can loop over the result without a
        // null check.
        return appointmentGroupIds == null ? Collections.emptyList() : appointmentGroupIds;
    }

    public BookingActor getBookingActor() {
        return bookingActor;
    }

    public DateTime getCancellationPeriodEndDate() {
        // Parsed again on each call; a missing value gives null instead of a parse attempt.
        return cancellationPeriodEndDate != null ? DateTime.parse(cancellationPeriodEndDate) : null;
    }

    public Channel getChannelCode() {
        return channelCode;
    }

    public CheckoutResponse getCheckout() {
        return checkout;
    }

    public Long getCheckoutId() {
        return checkoutId;
    }

    @Nullable
    public Duration getCleanupDuration() {
        Duration cleanupDuration = null;

        if (cleanupEndTime != null) {
            // Runs from getCleanupStart to cleanupEndTime on the end date. For example, end 10:00,
            // processing end 10:30, finishing end 10:45 and cleanup end 11:00 give a start of
            // 10:45 and 15 minutes; with no finishing or processing end it would measure 10:00 to
            // 11:00, which is 60 minutes. The cleanup end goes through LocalTime.parse directly,
            // while the start uses DateTimeHelper.parseTimeSafely.
            cleanupDuration = new Duration(getCleanupStart(), getDateTo().withTime(LocalTime.parse(cleanupEndTime)));
        }
        return cleanupDuration;
    }

    /**
     * Returns where the cleanup starts: the finishing end time if set, otherwise the processing end time
     * if set, otherwise the appointment end.
     *
     * @return the cleanupstart datetime
     */
    public DateTime getCleanupStart() {
        // The order of checks sets priority: finishing end wins over processing end, and the
        // appointment end is used only when neither is set.
        if (finishingEndTime != null) {
            return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(finishingEndTime));
        }
        else if (processingEndTime != null) {
            return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(processingEndTime));
        }

        return getDateTo();
    }

    @Nullable
    public Boolean getConsumerConsentedForMarketingComms() {
        return consumerConsentedForMarketingComms;
    }

    public String getConsumerFirstName() {
        return consumerFirstName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public DateTime getCreatedAt() {
        return DateTime.parse(created).withTimeAtStartOfDay();
    }

    public String getCreatedBy() {
        return createdByName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public CustomerResponse getCustomer() {
        // Builds a new CustomerResponse on every call, using venueCustomerId as its id and the
        // flat consumer fields. The nullable Booleans go through Optional.fromNullable, so a null
        // becomes absent rather than false, and the sixth argument is always absent.
        return new CustomerResponse(venueCustomerId, consumerName, consumerEmail, consumerPhone, consumerNotes, Optional.<String>absent(),
                                    Optional.fromNullable(consumerActive), Optional.fromNullable(consumerConsentedForMarketingComms),
                                    Optional.fromNullable(consumerPrepaymentRequired), Optional.fromNullable(consumerRepeat));
    }

    public DateTime getDateFrom() {
        return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(startTime));
    }

    public DateTime getDateTo() {
        return DateTime.parse(appointmentDate).withTime(DateTimeHelper.parseTimeSafely(endTime));
    }

    public DiscountResponse getDiscount() {
        return discount;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Boolean getEmployeeSelected() {
        return employeeSelected;
    }

    @Nullable
    public Duration getFinishingDuration() {
        Duration finishingDuration = null;
        if (finishingEndTime != null && processingEndTime != null) {
            // Needs both ends and measures from the processing end to the finishing end; for
            // example, 10:30 to 10:45 gives 15 minutes. If either one is missing it returns null,
            // even when the other is set.
            finishingDuration = new Duration(getDateTo().withTime(LocalTime.parse(processingEndTime)),
                                             getDateTo().withTime(LocalTime.parse(finishingEndTime)));
        }
        return finishingDuration;
    }

    public Long getId() {
        return id;
    }

    public DateTime getNoShowTimeLimit() {
        // Parsed again on each call; unlike the cancellation end, there is no branch for a missing
        // value.
        return DateTime.parse(noShowTimeLimit);
    }

    public String getNotes() {
        return Strings.valueOrDefault(notes, "");
    }

    public Long getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    @Nullable
    public Long getOrderId() {
        return orderId;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public PaymentType getPaymentType() {
        ApptStatus status;
        try {
            // Uses the single-appointment mapping; a failure is logged and rethrown, so the caller
            // still gets the original exception.
            status = ApptStatus.fromString(appointmentStatusCode);
        } catch (Exception e) {
            Timber.e(e, "Appointment getPaymentType status code is null");
            throw e;
        }
        // Unlike the group version, this passes the appointment's own e-voucher flag through.
        return AppointmentUtils.getPaymentType(status, bookingActor, payAtVenue, hasEvoucher);
    }

    /**
     * Duration from the appointment end to the processing end time on the same date.
     *
     * @return the processing duration, or null if no processing end time is set
     */
    @Nullable
    public Duration getProcessingDuration() {
        Duration processingDuration = null;
        if (processingEndTime != null) {
            // Example: an end of 10:00 and a processing end of 10:30 give 30 minutes.
            processingDuration = new Duration(getDateTo(), getDateTo().withTime(LocalTime.parse(processingEndTime)));
        }
        return processingDuration;
    }

    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public Long getRecurrencePropertiesId() {
        return recurrencePropertiesId;
    }

    public List<Long> getSkuIds() {
        if (skus != null) {
            // Collects skuId values, not itemId, into a new list sized to skus. A null skus list
            // gives an immutable empty list.
            List<Long> list = new ArrayList<>(skus.size());
            for (Sku sku : skus) {
                list.add(sku.getId());
            }
            return list;
        }
        return Collections.emptyList();
    }

    public List<Sku> getSkus() {
        // Returns the stored list itself when there is one, so changes a caller makes show up in
        // this response; null becomes an immutable empty list.
        return skus == null ? Collections.<Sku>emptyList() : skus;
    }

    public String getStatus() {
        return appointmentStatusCode;
    }

    @Nullable
    public Double getZenritoFeePercentage() {
        return zenritoFeePercentage;
    }

    public Long getVenueConsumerId() {
        return venueCustomerId;
    }

    public boolean hasEvoucher() {
        return hasEvoucher;
    }

    public boolean isFirstTimeCustomer() {
        return firstTimeCustomer;
    }

    public boolean isPayAtVenue() {
        return payAtVenue;
    }

    public boolean isPaymentProtected() {
        return paymentProtected;
    }

    public boolean isWalkIn() {
        return walkIn;
    }

    @Override
    public String toString() {
        return "AppointmentResponse{" +
               "id=" + id +
               ", appointmentDate='" + appointmentDate + '\'' +
               ", startTime='" + startTime + '\'' +
               ", endTime='" + endTime + '\'' +
               ", cleanupEndTime='" + cleanupEndTime + '\'' +
               ", processingEndTime='" + processingEndTime + '\'' +
               ", appointmentStatusCode=" + appointmentStatusCode +
               ", cancellationPeriodEndDate='" + cancellationPeriodEndDate + '\'' +
               ", employeeId=" + employeeId +
               ", employeeSelected=" + employeeSelected +
               ", notes='" + notes + '\'' +
               ", bookingActor=" + bookingActor +
               ", offerId=" + offerId +
               ", offerName='" + offerName + '\'' +
               ", consumerEmail='" + consumerEmail + '\'' +
               ", consumerName='" + consumerName + '\'' +
               ", consumerNotes='" + consumerNotes + '\'' +
               ", consumerPhone='" + consumerPhone + '\'' +
               ", anonymousNote='" + anonymousNote + '\'' +
               ", checkout=" + checkout +
               ", amount=" + amount +
               ", currencyCode='" + currencyCode + '\'' +
               ", discount=" + discount +
               ", payAtVenue=" + payAtVenue +
               ", appointmentGroupIds=" + appointmentGroupIds +
               ", skus=" + skus +
               ", created='" + created + '\'' +
               ", createdByName='" + createdByName + '\'' +
               ", orderReference='" + orderReference + '\'' +
               ", hasEvoucher=" + hasEvoucher +
               "', venueCustomerId=" + venueCustomerId +
               ", walkIn=" + walkIn +
               ", channelCode=" + channelCode +
               '}';
    }

    // Both amounts are primitive doubles, so they read as 0.0 when nothing sets them.
    @SuppressWarnings("WeakerAccess")
    public static class CheckoutResponse {

        private double additionalAmount;
        private double serviceAmount;

        public double getAdditionalAmount() {
            return additionalAmount;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        @Override
        public String toString() {
            return "CheckoutResponse{" +
                   "additionalAmount=" + additionalAmount +
                   ", serviceAmount=" + serviceAmount +
                   '}';
        }
    }

    // Pairs a primitive amount, which reads as 0.0 when unset, with its
    // PricingDetails.DiscountType, which can be null.
    public static class DiscountResponse {

        private double amount;
        private PricingDetails.DiscountType type;

        public double getAmount() {
            return amount;
        }

        public PricingDetails.DiscountType getType() {
            return type;
        }

        @Override
        public String toString() {
            return "DiscountResponse{" +
                   "type=" + type +
                   ", amount=" + amount +
                   '}';
        }
    }

    // An immutable SKU entry that, unlike the outer class, is built through its constructor and
    // exposes its fields both publicly and through getters.
    public static class Sku {

        public final long itemId;
        public final long skuId;
        public final long employeeCategoryId;
        public final String skuName;
        public final boolean isVisible;
        /**
         * Neither this field nor itemId has a getter, so callers read them through the public
         * fields.
         */
        public final long finishingTimeMins;

        public Sku(long itemId, long skuId, long employeeCategoryId, String skuName, boolean isVisible, long finishingTimeMins) {
            this.itemId = itemId;
            this.skuId = skuId;
            this.employeeCategoryId = employeeCategoryId;
            this.skuName = skuName;
            this.isVisible = isVisible;
            this.finishingTimeMins = finishingTimeMins;
        }

        public long getEmployeeCategoryId() {
            return employeeCategoryId;
        }

        public long getId() {
            // Returns skuId rather than itemId; getSkuIds relies on this to list SKU ids.
            return skuId;
        }

        public String getName() {
            return skuName;
        }

        public boolean isVisible() {
            return isVisible;
        }
    }
}
