/*
 * Supplies the no-show labels for booking source, payment type and next actions. Each label is
 * read from the held Context's resources with getText, which returns a CharSequence that keeps any
 * styling markup in the string resource rather than flattening it to a plain String.
 */
package com.ralmedor.connect.ui.adapters.appt.noshow

import android.content.Context
import com.ralmedor.connect.data.storage.entities.appt.noshow.ApptNoShowStringResource
import lib.com.ralmedor.connect.R

class ApptNoShowStringResourceImpl(
    val context: Context
) : ApptNoShowStringResource {

    override fun bookingSourceZenrito(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_booking_source_zenrito)

    override fun bookingSourceWidget(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_booking_source_widget)

    override fun bookingSourceConnect(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_booking_source_connect)

    override fun paymentTypePayAtVenue(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_pay_at_venue)

    override fun paymentTypePrepaid(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_prepaid)

    /**
     * Every method here looks its resource up again on each call; nothing is cached in this class.
     */
    override fun nextActionBookableSlot(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_bookable_slot)

    override fun nextActionKeepPrepaidAmount(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_keep_prepaid_amount)

    override fun nextActionNotifyCustomer(): CharSequence =
        context.resources.getText(R.string.appointment_no_show_notify_customer)
}
