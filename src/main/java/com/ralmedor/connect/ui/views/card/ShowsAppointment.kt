/*
 * Declares the calls through which a card receives an appointment's employee, notes, subtitles,
 * time and title; PackageCardEntryView and TreatmentApptCardView implement it, each filling its
 * own views.
 */
package com.ralmedor.connect.ui.views.card

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.core.util.optional.Optional
import org.joda.time.DateTime
import org.joda.time.Duration

/** A view that displays an appointment. */
interface ShowsAppointment {

    fun setEmployee(employee: Employee)

    fun setNotes(notes: String)

    fun setSubtitles(subtitles: MutableList<String>)

    /**
     * Both implementations shown pass all six values to CardUtils.formatAppointmentTime together.
     */
    fun setTime(startTime: DateTime,
                 endTime: DateTime,
                 duration: Duration,
                 processingDuration: Optional<Duration>,
                 finishingDuration: Optional<Duration>,
                 cleanupDuration: Optional<Duration>)

    fun setTitle(title: String)
}
