package com.ralmedor.connect.data.storage.entities.appt

import com.ralmedor.connect.data.storage.entities.BookingActor

interface Bookable {

    fun bookingActor(): BookingActor

    /*
     * If booking is made at marketplace
     */
    fun isMarketplaceOrder(): Boolean {
        // Order channels differ only by BookingActor: CUSTOMER, SUPPLIERS_CUSTOMER or SUPPLIER.
        return bookingActor() == BookingActor.CUSTOMER
    }

    /*
     * If booking is made at widget
     */
    fun isWidgetOrder(): Boolean {
        return bookingActor() == BookingActor.SUPPLIERS_CUSTOMER
    }

    /*
     * If prepaid voucher has been used at payment
     */
    fun isHasEvoucher(): Boolean

    /*
     * Pay at the venue
     */
    fun isPayAtVenue(): Boolean

    /*
     * If booking made at connect
     */
    fun isConnectOrder(): Boolean {
        return bookingActor() == BookingActor.SUPPLIER
    }

    fun apptStatus(): ApptStatus

    /**
     * Checks if the appointment has status [ApptStatus.CONFIRMED]
     */
    fun isConfirmed(): Boolean {
        // Identity comparison works because enum constants are singletons.
        return apptStatus() === ApptStatus.CONFIRMED
    }

    /**
     * Completed is #CHECKED_OUT
     */
    fun isCompleted(): Boolean {
        return apptStatus() === ApptStatus.CHECKED_OUT
    }

    /**
     * Same check as isCompleted.
     */
    fun isCheckedOut(): Boolean {
        return apptStatus() === ApptStatus.CHECKED_OUT
    }
}
