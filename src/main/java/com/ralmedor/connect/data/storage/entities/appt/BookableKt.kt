/*
 * Extension helpers that decide whether a booking is prepaid and whether an appointment recurs.
 */
@file:JvmName("BookableKt")

package com.ralmedor.connect.data.storage.entities.appt

fun Appointment.isPrepaid(): Boolean {
    // An Appointment that is a Bookable uses Bookable.isPrepaid; otherwise only a DatedAppt counts
    // as prepaid.
    return if (this is Bookable) {
        (this as Bookable).isPrepaid()
    } else this is DatedAppt
}

fun Appointment.isRecurring() : Boolean = this.recurrencePropertiesId.isPresent

fun Bookable.isPrepaid(): Boolean {

    val marketplaceOrWidgetOrder = isMarketplaceOrder() || isWidgetOrder()
    // && binds tighter than ||, so a voucher alone suffices; otherwise it must be a marketplace or
    // widget order that is not paid at the venue.
    return isHasEvoucher() ||
        marketplaceOrWidgetOrder && !isPayAtVenue()
}
