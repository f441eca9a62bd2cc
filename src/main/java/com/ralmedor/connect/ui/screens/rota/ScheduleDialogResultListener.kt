/*
 * Turns the change-schedule dialog's yes/no answer into an action for one employee's schedule,
 * using the presenter's public tracker, change service, navigator and bundler. true resets
 * (invalidates) the schedule from the day's date. false opens the schedule screen with the
 * prepared details and only this employee's cached rota rows.
 */
package com.ralmedor.connect.ui.screens.rota

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.response.EmployeeScheduleDetails
import com.ralmedor.connect.data.storage.entities.response.WorkingHours
import com.ralmedor.connect.data.tracking.TrackerEvents

import org.joda.time.LocalDate

class ScheduleDialogResultListener(
        private val presenter: RotaScreen.Presenter,
        private val scheduleId: Long,
        private val employee: Employee,
        private val hours: WorkingHours,
        private val details: EmployeeScheduleDetails
) : (Boolean) -> Unit {
    override fun invoke(invalidateSelected: Boolean) {
        if (invalidateSelected) {
            presenter.tracker.track(TrackerEvents.Schedule.scheduleDialogResetOption)
            // hours.date is parsed as a LocalDate here, so it must be an ISO date string, or
            // parsing throws.
            presenter.workTimeChangeService.invalidateSchedule(scheduleId, employee, LocalDate.parse(hours.date))
        } else {
            presenter.tracker.track(TrackerEvents.Schedule.scheduleDialogNewScheduleOption)
            presenter.appNavigator.navigateToSchedule(details,
                        presenter.instanceBundler.employeesWorkingHours.filter { whr -> whr.employeeId == employee.id },
                        employee,
                        hours.date)
        }
    }
}
