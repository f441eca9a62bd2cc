/*
 * Supplies appointment event titles and the bookings separator text from string resources in the
 * held Context. Each title method loads a resource and fills its format placeholder with the
 * employee name through Kotlin's String.format, so that resource must accept one string argument.
 */
package com.ralmedor.connect.ui.adapters.appt.events

import android.content.Context
import com.ralmedor.connect.data.storage.entities.appt.events.ApptEventStringResource
import lib.com.ralmedor.connect.R

class ApptEventStringResourceImpl(val context: Context) : ApptEventStringResource {

    override fun titleCreated(employeeName: String): String {
        return context.getString(R.string.appointment_event_title_created).format(employeeName)
    }

    override fun titleCancelled(employeeName: String): String {
        return context.getString(R.string.appointment_event_title_cancelled).format(employeeName)
    }

    override fun titleRescheduled(employeeName: String): String {
        return context.getString(R.string.appointment_event_title_rescheduled).format(employeeName)
    }

    override fun titleSeparator(): String {
        return context.getString(R.string.appointment_event_separator_bookings)
    }
}
