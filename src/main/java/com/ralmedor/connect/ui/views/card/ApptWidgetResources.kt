/*
 * Turns a PaymentStatusViewAppt into the colour and the label a calendar card shows for it,
 * reading both from resources through the given Context.
 */
package com.ralmedor.connect.ui.views.card

import android.content.Context

import androidx.core.content.ContextCompat

import com.ralmedor.connect.data.storage.entities.appt.PaymentStatusViewAppt

import lib.com.ralmedor.connect.R

/**
 * Map the status appropriate colour
 */
fun PaymentStatusViewAppt.toColor(context: Context): Int {
    return when (this) {
        PaymentStatusViewAppt.PREPAID, PaymentStatusViewAppt.PAID_AT_VENUE ->
            ContextCompat.getColor(context, R.color.connect_green)
        PaymentStatusViewAppt.UNPAID ->
            ContextCompat.getColor(context, R.color.connect_yellow)
        else ->
            ContextCompat.getColor(context, R.color.connect_gold)
    }
}

/**
 * get payment status string for display in calendar
 */
fun PaymentStatusViewAppt.toString(context: Context): String {
    // Takes a Context argument, so it sits beside the enum's own toString() as an overload. Only
    // the three named statuses get text, and any other value yields an empty string.
    return when (this) {
        PaymentStatusViewAppt.PREPAID -> context.getString(lib.com.ralmedor.connect.R.string.appointment_prepaid)
        PaymentStatusViewAppt.UNPAID -> context.getString(lib.com.ralmedor.connect.R.string.appointment_unpaid)
        PaymentStatusViewAppt.PAID_AT_VENUE -> context.getString(lib.com.ralmedor.connect.R.string.appointment_paid_at_venue)
        else -> ""
    }
}
