/*
 * Defines the contract for no-show text handlers: a caller first invokes handleIfEligible, and
 * only after it returns true do the text members describe that booking.
 */
package com.ralmedor.connect.ui.screens.appt.noshow

import com.ralmedor.connect.data.storage.entities.BookingActor
import com.ralmedor.connect.data.storage.entities.PaymentType
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource

interface NoShowHandler {
    fun handleIfEligible(apptNoShowStringResource: ApptNoShowStringResource, bookingActor: BookingActor, paymentType: PaymentType, customerHasEmail: Boolean): Boolean
    val bookableSlotAction: CharSequence
    val bookingSource: CharSequence?
    fun getPaymentType(): CharSequence?
    val customerEmailAction: CharSequence?
    val prepaidAmountAction: CharSequence?
}
