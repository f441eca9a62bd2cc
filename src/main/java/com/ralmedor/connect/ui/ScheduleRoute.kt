/*
 * Builds the schedule screen for one employee, joining the optional schedule details, the
 * working-hour blocks and the label given at construction with the venue's appointment slot
 * duration and opening times from the session.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.ui.screens.schedule.ScheduleScreen

class ScheduleRoute(
    private val details: EmployeeScheduleDetails?,
    private val blocks: List<EmployeesWorkingHours.EmployeeWorkingHoursForDatesOutput>,
    private val employee: Employee,
    private val label: String
) : (Session) -> ScheduleScreen {

    fun Session.createScreen() = ScheduleScreen(
            details, userSettings.venue.appointmentSlotDuration, blocks, venue.openingTimes, employee, label
    )

    override fun invoke(session: Session) = session.createScreen()
}
