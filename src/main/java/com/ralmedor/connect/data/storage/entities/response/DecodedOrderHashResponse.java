/*
 * Carries the order, supplier and venue ids as nullable Long values, each returned as stored with
 * no defaulting.
 */
package com.ralmedor.connect.data.storage.entities.response;

public final class DecodedOrderHashResponse {
    private Long    orderId;
    private Long    supplierId;
    private Long    venueId;

    public Long getOrderId() {
        return orderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getVenueId() {
        return venueId;
    }
}
