/*
 * Supplies the unconfirmed-bookings separator, the today and tomorrow labels and two plural-aware
 * texts, all read from the held Context's resources.
 */
package com.ralmedor.connect.ui.adapters.appt.events

import android.content.Context
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import lib.com.ralmedor.connect.R

class ApptUnconfirmedStringResourceImpl(val context: Context) : ApptUnconfirmedStringResource {
    override fun titleSeparator(): String {
        return context.getString(R.string.appointment_event_separator_unconfirmed)
    }

    override fun todayString(): String {
        return context.resources.getString(R.string.today)
    }

    override fun tomorrowString(): String {
        return context.resources.getString(R.string.tomorrow)
    }

    /**
     * The count only picks the plural form; no format arguments are passed, so the text comes back
     * without the number filled in.
     */
    override fun timeString(numberOfNights: Int): String {
        return context.resources.getQuantityString(R.plurals.unconfirmed_bookings_nights, numberOfNights)
    }

    /**
     * The count is passed twice, first to choose the plural form and then as its format argument,
     * so 2 gives that form with 2 substituted.
     */
    override fun titleAddonString(appointmentCount: Int): String {
        return context.resources.getQuantityString(
            R.plurals.unconfirmed_bookings_additional_services,
            appointmentCount,
            appointmentCount
        )
    }
}
