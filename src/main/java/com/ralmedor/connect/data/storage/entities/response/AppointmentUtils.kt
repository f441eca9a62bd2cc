/*
 * Derives an appointment's PaymentType from its status, the actor who booked it, whether it is
 * paid at the venue and whether it used an e-voucher.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.ApptStatus

object AppointmentUtils {

    @JvmStatic
    fun getPaymentType(status: ApptStatus, bookingActor: BookingActor, payAtVenue: Boolean, isEvoucher: Boolean): PaymentType {

        // Only these three statuses can ever produce UNPAID, in either branch below.
        val statusCanBePaidAtVenue = status == ApptStatus.CONFIRMED || status == ApptStatus.UNCONFIRMED || status == ApptStatus.BOOKED
        val isNoShow = status == ApptStatus.NO_SHOW
        val isCheckedOut = status == ApptStatus.CHECKED_OUT

        val paymentType: PaymentType
        // Customer-side bookings and e-vouchers consult payAtVenue; every other actor ignores it
        // and follows the same rules as the pay-at-venue path.
        paymentType = if (bookingActor == BookingActor.CUSTOMER
                || bookingActor == BookingActor.SUPPLIERS_CUSTOMER
                || isEvoucher) {
            if (payAtVenue) {
                if (statusCanBePaidAtVenue) {
                    PaymentType.UNPAID
                } else {
                    if (isCheckedOut) {
                        PaymentType.PAID_AT_VENUE
                    } else {
                        PaymentType.NONE
                    }
                }
            } else {
                // Without pay at venue, NO_SHOW still counts as PREPAID; for example, a customer
                // booking with payAtVenue false and status NO_SHOW returns PREPAID.
                if (statusCanBePaidAtVenue || isCheckedOut || isNoShow) {
                    PaymentType.PREPAID
                } else {
                    PaymentType.NONE
                }
            }
        } else {
            // Mirrors the payAtVenue branch above, so a NO_SHOW booked by another actor yields
            // NONE rather than PREPAID.
            if (statusCanBePaidAtVenue) {
                PaymentType.UNPAID
            } else {
                if (isCheckedOut) {
                    PaymentType.PAID_AT_VENUE
                } else {
                    PaymentType.NONE
                }
            }
        }
        return paymentType
    }
}
