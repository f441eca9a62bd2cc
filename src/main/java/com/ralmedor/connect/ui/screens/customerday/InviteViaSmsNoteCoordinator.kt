/*
 * Defines how the invite-via-SMS note and its view talk to each other. The coordinator decides
 * whether the note is shown, sends the invite or records a dismissal, and tells the view the
 * outcome through View callbacks. Success and dismissal each pass a response time.
 */
package com.ralmedor.connect.ui.screens.customerday

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import org.joda.time.DateTime
import rx.Completable

interface InviteViaSmsNoteCoordinator {

    interface View {

        fun showInviteViaSmsNote()
        fun hideInviteViaSmsNote()
        fun showSuccess(responseTime: Double)
        fun dismissInviteViaSmsNote(responseTime: Double)
        fun showInviteViaSmsError()
    }

    fun showInviteViaSmsNote(appointments: List<Appointment>?, currentApptId: Long)

    fun inviteViaSms()

    fun dismissNote()

    fun onAttach()
    fun onDetach()

    /**
     * Combines the appointment and the session flags into a single show or hide decision.
     */
    fun isEligibleForShowing(
        appointment: Appointment?,
        noteCanBeShown: Boolean,
        listedOnMarketplace: Boolean,
        consentedForAppAdvocacy: Boolean,
        inviteClientsToDownloadTwAppEnabled: Boolean
    ): Boolean

    fun noteHadNoPreviousInteractions(appointment: Appointment?): Boolean

    fun saveApptIdToSharedPrefs(appointment: Appointment?): Completable

    fun getValidAppointment(appointments: List<Appointment>?, currentApptId: Long): Appointment?

    fun calculateUserResponseTime(venueZoneId: String, apptStartTime: DateTime): Double
}
