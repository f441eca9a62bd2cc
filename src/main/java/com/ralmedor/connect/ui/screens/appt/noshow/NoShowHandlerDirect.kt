/*
 * Handles appointments the supplier booked that are not prepaid, and supplies the no-show screen's
 * texts for them. handleIfEligible rejects every other case and, when it accepts, stores its
 * arguments for the getters to read.
 */
package com.ralmedor.connect.ui.screens.appt.noshow

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource

class NoShowHandlerDirect : NoShowHandler {

    /**
     * These lateinit fields are set only by a successful handleIfEligible, so any getter read
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var apptNoShowStringResource: ApptNoShowStringResource
    private lateinit var bookingActor: BookingActor
    private lateinit var paymentType: PaymentType
    private var customerHasEmail: Boolean = false

    override fun handleIfEligible(apptNoShowStringResource: ApptNoShowStringResource, bookingActor: BookingActor, paymentType: PaymentType, customerHasEmail: Boolean): Boolean {
        if (bookingActor != BookingActor.SUPPLIER) return false
        // Prepaid supplier bookings match no handler, so the screen gets null for all of its
        // texts.
        if (paymentType == PaymentType.PREPAID) return false

        this.apptNoShowStringResource = apptNoShowStringResource
        this.bookingActor = bookingActor
        this.paymentType = paymentType
        this.customerHasEmail = customerHasEmail

        return true
    }

    override val bookableSlotAction: CharSequence
        get() = apptNoShowStringResource.nextActionBookableSlot()

    override val bookingSource: CharSequence?
        get() = apptNoShowStringResource.bookingSourceConnect()

    /**
     * Only UNPAID and PAID_AT_VENUE map to the pay-at-venue text; any other accepted type gives
     * null.
     */
    override fun getPaymentType(): CharSequence? =
        if (paymentType == PaymentType.UNPAID || paymentType == PaymentType.PAID_AT_VENUE) {
            apptNoShowStringResource.paymentTypePayAtVenue()
        } else null

    override val customerEmailAction: CharSequence?
        get() = if (customerHasEmail) apptNoShowStringResource.nextActionNotifyCustomer() else null

    /**
     * Always null, because prepaid bookings are rejected in handleIfEligible.
     */
    override val prepaidAmountAction: CharSequence?
        get() = null
}
