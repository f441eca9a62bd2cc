/*
 * Decides which actions (delete, edit, reject, set no-show) a user may take on an appointment,
 * working from an ApptActionsInput, the user's settings and the current time. The delete, edit and
 * no-show resolvers first require canEmployeeAddEvent for the appointment's employee, then combine
 * permission, status and time checks. The no-show check reuses hasBookingCancellationPeriodPassed
 * with a venue-shifted clock.
 */
package com.ralmedor.connect.data.storage.entities.appt

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.UserSettings
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.canEmployeeAddEvent
import org.joda.time.DateTime

object ApptActionsUtil {

    /**
     * A null end date means there is no cancellation period, so it never counts as passed; a time
     * exactly equal to the end has not yet passed.
     */
    fun hasBookingCancellationPeriodPassed(
        cancellationPeriodEndDateTime: DateTime?,
        currentVenueDateTime: DateTime
    ): Boolean {

        if (cancellationPeriodEndDateTime == null) { // no cancellation period available
            return false
        }

        return currentVenueDateTime.isAfter(cancellationPeriodEndDateTime) // time ended
    }

    fun resolveActionCanDelete(
        currentDateTime: DateTime,
        apptActionsInput: ApptActionsInput,
        userSettings: UserSettings
    ): Boolean {

        if (!userSettings.canEmployeeAddEvent(
                apptActionsInput.employeeId
            )
        ) { // employee can't be appointed for date/time

            return false
        }

        // The threshold is midnight at the start of the day after the appointment's start, e.g. a
        // start at 14:30 on day D gives 00:00 of D+1; any time before that passes, earlier days
        // included.
        val isNowDateInTheSameVenueDayAsAppointmentStartDate = currentDateTime
            .isBefore(apptActionsInput.apptStart.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).plusDays(1))
        val isNotMarketplaceBookingOrSameVenueDay =
            !apptActionsInput.isMarketplaceBooking || isNowDateInTheSameVenueDayAsAppointmentStartDate

        // Deletion needs the permission, either a non-marketplace booking or a current time inside
        // that window, and a status of CONFIRMED or NO_SHOW.
        return userSettings.account.permissions.contains(
            Permission.DELETE_APPOINTMENTS
        ) && /* permissions for deleting */
            isNotMarketplaceBookingOrSameVenueDay &&
            listOf(ApptStatus.CONFIRMED, ApptStatus.NO_SHOW).contains(
                apptActionsInput.appointmentStatus
            )
    }

    fun resolveActionCanEdit(
        currentDateTime: DateTime,
        apptActionsInput: ApptActionsInput,
        userSettings: UserSettings
    ): Boolean {

        if (!userSettings.canEmployeeAddEvent(
                apptActionsInput.employeeId
            )
        ) { // employee can't be appointed for date/time
            return false
        }

        // Editing needs status CONFIRMED or BOOKED plus the input's canEdit flag.
        return listOf(
            ApptStatus.CONFIRMED,
            ApptStatus.BOOKED
        ).contains(apptActionsInput.appointmentStatus) && apptActionsInput.canEdit
    }

    fun resolveActionCanReject(
        currentDateTime: DateTime,
        apptActionsInput: ApptActionsInput,
        userSettings: UserSettings
    ): Boolean {

        return ApptStatus.BOOKED == apptActionsInput.appointmentStatus
    }

    fun resolveActionCanSetNoShow(
        appointmentStartTime: DateTime,
        currentDateTime: DateTime,
        apptActionsInput: ApptActionsInput,
        userSettings: UserSettings
    ): Boolean {

        if (!userSettings.canEmployeeAddEvent(
                apptActionsInput.employeeId
            )
        ) { // employee can't be appointed for date/time

            return false
        }

        // Venue time is the given time shifted by the venue offset in minutes; only the
        // cancellation check uses it, while the other checks compare the unshifted
        // currentDateTime.
        val venueTimeNow = currentDateTime.plusMinutes(userSettings.venue.timeOffset.toInt())

        val isAfterNoShowTimeLimit =
            currentDateTime.isAfter(apptActionsInput.noShowTimeLimit)
        val isAfterCancellationPeriod = hasBookingCancellationPeriodPassed(
            apptActionsInput.cancellationPeriodEndDate, venueTimeNow
        )
        val isAppointmentStarted = currentDateTime.isAfter(appointmentStartTime)

        // E.g. a CONFIRMED appointment that has started, is past its cancellation end and is
        // before its no-show limit qualifies; a missing cancellation end blocks it.
        return apptActionsInput.appointmentStatus == ApptStatus.CONFIRMED &&
                isAfterCancellationPeriod &&
                !isAfterNoShowTimeLimit &&
                isAppointmentStarted
    }

    fun resolveActionMarketplaceNoShow(appointment: Appointment, venue: Venue): Boolean {
        // True for a marketplace order at a venue with marketplace no-show disabled.
        return appointment.isMarketplaceOrder && !venue.marketplaceAppointmentNoShowEnabled
    }
}
