/*
 * Carries only the venue id for redeeming an e-voucher, set once at construction.
 */
package com.ralmedor.connect.data.storage.entities.request;

@SuppressWarnings("unused")
public final class EVoucherRedeemRequest {

    private final long venueId;

    public EVoucherRedeemRequest(long venueId) {
        this.venueId = venueId;
    }

}
