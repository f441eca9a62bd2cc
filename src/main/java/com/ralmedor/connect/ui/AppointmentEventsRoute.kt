/*
 * Builds the appointment events screen from the session's calendar visibility checks, the current
 * employee id and the venue name.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.appt.events.AppointmentEventsScreen

class AppointmentEventsRoute :
        (Session) -> AppointmentEventsScreen {

    /**
     * The screen is told to show itself in its own screenMode right after construction, so callers
     * receive it already set up.
     */
    fun Session.createScreen() = AppointmentEventsScreen(
            canViewAnyCalendar(), canViewAtLeastOneCalendar(),
            employeeManager.currentEmployeeId, venue.name
    ).also { it.showAs(it.screenMode) }

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = AppointmentEventsRoute()
    }
}
