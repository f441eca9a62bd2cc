/*
 * Builds localized recurrence text for appointments: a "repeats until" sentence with an end date
 * computed by adding weeks to a reference date, and a pluralized repeat-gap label in which a gap
 * of zero means no repetition.
 */
package com.ralmedor.connect.ui.util

import android.content.Context
import com.ralmedor.connect.data.storage.entities.internal.ApptRecurrenceRule
import lib.com.ralmedor.connect.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class AppointmentCreationUtils {

    companion object {

        fun recurrenceRuleRepeatString(
            context: Context, rule: ApptRecurrenceRule,
            referenceDate: DateTime
        ): String {
            // Weeks added to referenceDate: a gap of 2 and a count of 3 give 4 weeks.
            val multiplier = rule.repeatGap * (rule.repeatCount - 1)

            // A repeatCount of 1 gives a multiplier of 0, so the end date is referenceDate itself.
            val newDate = referenceDate.plusWeeks(multiplier)
            // Uses Joda's full date style for the default locale.
            val formatter: DateTimeFormatter = DateTimeFormat.fullDate()
            val string = newDate.toString(formatter)
            return context.resources.getString(R.string.appointment_recurrance_repeats_until, string)
        }

        fun repeatIntervalString(context: Context, gap: Int): String {
            // Zero takes the fixed "never" string instead of the plural resource.
            if (gap == 0) {
                return context.getString(R.string.appointment_recurrence_never)
            }

            // The first gap picks the plural form and the second fills the format placeholder.
            return context.resources.getQuantityString(
                R.plurals.appointment_recurrence_repeat_gap,
                gap,
                gap
            )
        }
    }
}
