/*
 * Produces the text pieces of an unconfirmed appointment row: a day label, a time or nights label,
 * the title and the section header.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt
import com.ralmedor.connect.data.storage.entities.appt.events.ApptUnconfirmedStringResource
import org.joda.time.DateTime

class ApptUnconfirmedStringFormatter(private val stringResource: ApptUnconfirmedStringResource) {
    /**
     * Both instants are cut to the start of their day and compared for equality. The same day
     * gives the today string and the next day gives the tomorrow string. Any other day, past or
     * later, is shown with pattern d MMM (day number and short month).
     */
    fun formatCreateDate(apptStart: DateTime, currentDateTime: DateTime): String {
        val today = currentDateTime.withTimeAtStartOfDay()
        val apptStartDay = apptStart.withTimeAtStartOfDay()

        return when (apptStartDay) {
            today -> stringResource.todayString()
            today.plusDays(1) -> stringResource.tomorrowString()
            else -> apptStart.toString("d MMM")
        }
    }

    fun formatCreateTime(entry: Appointment): String {
        if (entry is DatedAppt) {
            val numberOfNights = entry.numberOfNights

            if (entry.numberOfNights > 0) {
                return stringResource.timeString(numberOfNights)
            }
        }

        // Reached for appointments that are not DatedAppt and for dated ones with zero or fewer
        // nights, giving for example "09:00 - 10:30".
        return entry.start.toString("HH:mm") + " - " + entry.end.toString("HH:mm")
    }

    fun formatCreateTitle(appointment: Appointment): String {
        return appointment.name
    }

    fun formatTitleSeparator(): String {
        return stringResource.titleSeparator()
    }
}
