/*
 * Declares text lookups for no-show labels: booking source, payment type and next action, each
 * returned as a CharSequence by whatever implements it.
 */
package com.ralmedor.connect.data.storage.entities.appt.noshow

interface ApptNoShowStringResource {
    fun bookingSourceConnect(): CharSequence

    fun bookingSourceZenrito(): CharSequence

    fun bookingSourceWidget(): CharSequence

    fun paymentTypePayAtVenue(): CharSequence

    fun paymentTypePrepaid(): CharSequence

    fun nextActionBookableSlot(): CharSequence

    fun nextActionNotifyCustomer(): CharSequence

    fun nextActionKeepPrepaidAmount(): CharSequence

}
