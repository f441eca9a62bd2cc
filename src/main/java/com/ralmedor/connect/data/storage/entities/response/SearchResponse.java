/*
 * Holds search results as customer and visit lists, returned as stored and possibly null. The
 * customer list is stored in the consumers field but exposed through getCustomers. Each visit
 * carries booking ids, names, an order reference, visit date and time strings, and a BookingType
 * that Gson reads from the codes DT and AP.
 */
package com.ralmedor.connect.data.storage.entities.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchResponse {
    private List<CustomerResponse>  consumers;
    private List<VisitResponse>     visits;

    public List<CustomerResponse> getCustomers() {
        return consumers;
    }

    public List<VisitResponse> getVisits() {
        return visits;
    }

    /**
     * Gson maps DT to DATED and AP to APPOINTMENT; any other code leaves bookingType null.
     */
    public enum BookingType {
        @SerializedName("DT") DATED,
        @SerializedName("AP") APPOINTMENT
    }

    /**
     * appointmentId and bookingId are nullable Long values. The visit date and time are kept as
     * two separate unparsed strings, and none of the getters applies a default.
     */
    public static class VisitResponse {
        private boolean     anonymous;
        private String      anonymousNote;
        private Long        appointmentId;
        private Long        bookingId;
        private BookingType bookingType;
        private String      consumerName;
        private String      offerName;
        private String      orderReference;
        private String      recipientName;
        private String      skuName;
        private String      visitDate;
        private String      visitTime;

        public String getAnonymousNote() {
            return anonymousNote;
        }

        public Long getAppointmentId() {
            return appointmentId;
        }

        public Long getBookingId() {
            return bookingId;
        }

        public BookingType getBookingType() {
            return bookingType;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public String getOfferName() {
            return offerName;
        }

        public String getOrderReference() {
            return orderReference;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getVisitDate() {
            return visitDate;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public boolean isAnonymous() {
            return anonymous;
        }
    }
}
