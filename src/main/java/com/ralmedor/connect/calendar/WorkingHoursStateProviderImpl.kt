/*
 * Builds the working-hours resolver for one employee from the session, using the week-view or
 * day-view rules depending on the flag passed in.
 */
package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session

class WorkingHoursStateProviderImpl(
    private val session: Session,
    private val employee: Employee
) : WorkingHoursStateProvider {

    /**
     * Both resolvers get the same arguments: the own-calendar, any-calendar and venue-details
     * permissions, the employee, the account's employee id, and a single-employee flag that is
     * true when there are zero or one bookable employees.
     */
    override fun getStateResolver(isInWeekView: Boolean): WorkingHoursStateResolver =
        if (isInWeekView) {
            WorkingHoursStateResolverWeekView(
                session.hasPermission(Permission.EDIT_OWN_CALENDAR),
                session.hasPermission(Permission.EDIT_ANY_CALENDAR),
                session.hasPermission(Permission.MANAGE_VENUE_DETAILS),
                employee,
                session.userSettings.account.employeeId,
                session.employeeManager.bookableEmployees.size <= 1
            )
        } else {
            WorkingHoursStateResolverDayView(
                session.hasPermission(Permission.EDIT_OWN_CALENDAR),
                session.hasPermission(Permission.EDIT_ANY_CALENDAR),
                session.hasPermission(Permission.MANAGE_VENUE_DETAILS),
                employee,
                session.userSettings.account.employeeId,
                session.employeeManager.bookableEmployees.size <= 1
            )
        }
}
