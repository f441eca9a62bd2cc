/*
 * Turns a Session into an AppointmentEventsScreen, reading the calendar permissions, the current
 * employee id and the venue name from it.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen

internal class AppointmentEventsRoute2 private constructor() : (Session) -> AppointmentEventsScreen {

    /**
     * apply calls showAs with the screen's own screenMode before returning, so callers get the
     * screen after showAs has run.
     */
    override fun invoke(session: Session) =
        AppointmentEventsScreen(
            session.canViewAnyCalendar(),
            session.canViewAtLeastOneCalendar(),
            session.employeeManager.currentEmployeeId,
            session.venue.name
        ).apply { showAs(screenMode) }

    companion object {
        val instance = AppointmentEventsRoute2()
    }
}
