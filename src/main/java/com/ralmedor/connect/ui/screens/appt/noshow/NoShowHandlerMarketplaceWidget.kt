/*
 * Handles appointments booked by a customer or by a supplier's customer, whatever the payment
 * type, and turns the stored booking data into the no-show screen's texts. handleIfEligible stores
 * its arguments only when it accepts, so the getters must not run before it has returned true.
 */
package com.ralmedor.connect.ui.screens.appt.noshow

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource

class NoShowHandlerMarketplaceWidget : NoShowHandler {

    /**
     * Set only by an accepting handleIfEligible; reading a getter earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apptNoShowStringResource: ApptNoShowStringResource
    private lateinit var bookingActor: BookingActor
    private lateinit var paymentType: PaymentType
    private var customerHasEmail: Boolean = false

    override fun handleIfEligible(apptNoShowStringResource: ApptNoShowStringResource, bookingActor: BookingActor, paymentType: PaymentType, customerHasEmail: Boolean): Boolean {
        // The payment type is not checked here, unlike in the direct handler, so prepaid customer
        // bookings are accepted.
        if (bookingActor != BookingActor.CUSTOMER && bookingActor != BookingActor.SUPPLIERS_CUSTOMER) return false

        this.apptNoShowStringResource = apptNoShowStringResource
        this.bookingActor = bookingActor
        this.paymentType = paymentType
        this.customerHasEmail = customerHasEmail

        return true
    }

    override val bookableSlotAction: CharSequence
        get() = apptNoShowStringResource.nextActionBookableSlot()

    override val bookingSource: CharSequence?
        get() = when (bookingActor) {
            BookingActor.CUSTOMER -> apptNoShowStringResource.bookingSourceZenrito()
            BookingActor.SUPPLIERS_CUSTOMER -> apptNoShowStringResource.bookingSourceWidget()
            else -> null
        }

    override val customerEmailAction: CharSequence?
        get() = if (customerHasEmail) apptNoShowStringResource.nextActionNotifyCustomer() else null

    /**
     * UNPAID and PAID_AT_VENUE share the pay-at-venue text, PREPAID gets its own text, and any
     * other type gives null.
     */
    override fun getPaymentType(): CharSequence? =
        when (paymentType) {
            PaymentType.PREPAID -> apptNoShowStringResource.paymentTypePrepaid()
            PaymentType.UNPAID -> apptNoShowStringResource.paymentTypePayAtVenue()
            PaymentType.PAID_AT_VENUE -> apptNoShowStringResource.paymentTypePayAtVenue()
            else -> null
        }

    /**
     * Offered only for PREPAID. For example, a prepaid SUPPLIERS_CUSTOMER booking shows the widget
     * source, the prepaid payment text and this keep-amount action together.
     */
    override val prepaidAmountAction: CharSequence?
        get() = if (paymentType == PaymentType.PREPAID) apptNoShowStringResource.nextActionKeepPrepaidAmount() else null
}
