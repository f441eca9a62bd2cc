/*
 * Supplies text for unconfirmed-appointment entries, some strings built from a count or a number
 * of nights.
 */
package com.ralmedor.connect.data.storage.entities.appt.events

interface ApptUnconfirmedStringResource {
    fun titleSeparator(): String
    fun titleAddonString(appointmentCount: Int): String
    fun todayString(): String
    fun tomorrowString(): String
    fun timeString(numberOfNights: Int): String
}
