/*
 * Fetches unconfirmed appointments for a session and narrows them to the ones the signed-in
 * employee may see. unconfirmedAppts converts the repository result to a Single and maps it
 * through filterUserVisibleAppts. That filter returns the list untouched when the session can view
 * any calendar.
 */
package com.ralmedor.connect.ui.screens.appt.events

import com.ralmedor.connect.data.repository.UnconfirmedApptRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.appt.DatedAppt
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt
import org.joda.time.DateTime
import rx.Single

class UnconfirmedApptInteractor(
    val unconfirmedApptRepository: UnconfirmedApptRepository
) {

    internal fun filterUserVisibleAppts(
        unconfirmedAppts: List<Appointment>,
        canViewAnyCalendar: Boolean,
        currentEmployeeId: Long
    ) = if (canViewAnyCalendar) {
        unconfirmedAppts
    } else {
        // Otherwise a package matches if any one of its appointments has the employee's id. For
        // example, employee 7 keeps a PackageAppt that holds appointments for employees 3 and 7.
        // Appointments of any other type are dropped.
        unconfirmedAppts.filter {
            (it is PackageAppt && it.appointments.find { it.employeeId == currentEmployeeId } != null) ||
                    (it is DatedAppt && it.employeeId == currentEmployeeId) ||
                    (it is TreatmentAppt && it.employeeId == currentEmployeeId)
        }
    }

    fun unconfirmedAppts(session: Session, currentDateTime: DateTime): Single<List<Appointment>> =
        unconfirmedApptRepository
            .getAppointments(session, currentDateTime)
            .toSingle()
            .map {
                filterUserVisibleAppts(
                    unconfirmedAppts = it,
                    canViewAnyCalendar = session.canViewAnyCalendar(),
                    currentEmployeeId = session.employeeManager.currentEmployeeId
                )
            }
}
