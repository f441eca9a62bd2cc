/*
 * Turns the same permission and employee inputs into a WorkingHoursState for the week view. It
 * follows the day-view branches in the same order. The one difference is that full access with
 * several bookable employees never enables venue-hours editing here.
 */
package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Employee

class WorkingHoursStateResolverWeekView(
    private val canEditOwnCalendar: Boolean,
    private val canEditAnyCalendar: Boolean,
    private val canManageVenueDetails: Boolean,
    private val employee: Employee,
    private val accountEmployeeId: Long,
    private val singleEmployeeCalendar: Boolean
) : WorkingHoursStateResolver {

    private val hasFullEditAccess: Boolean = canEditOwnCalendar
        && canEditAnyCalendar
        && canManageVenueDetails

    private fun ownAndAnyHoursState() = WorkingHoursState(false, true, true)

    private fun ownHoursState() = WorkingHoursState(false, true, false)

    private fun multiEmployeeState() = WorkingHoursState(false, true, true)

    private fun venueOnlyState() = WorkingHoursState(true, false, false)

    private fun noAccessState() = WorkingHoursState(false, false, false)

    override val state: WorkingHoursState
        get() = when { // single employee user or venue has only single employee
            singleEmployeeCalendar && hasFullEditAccess -> venueOnlyState()
            singleEmployeeCalendar && !hasFullEditAccess -> noAccessState()
            // Full access with more than one bookable employee gives (false, true, true), the same
            // flags as ownAndAnyHoursState, rather than the day view's all-true state.
            !singleEmployeeCalendar && hasFullEditAccess -> multiEmployeeState()
            !singleEmployeeCalendar && canEditAnyCalendar -> ownAndAnyHoursState()
            // Own-hours editing needs EDIT_OWN and the shown employee's id to equal the account's;
            // anything else ends in no editing.
            !singleEmployeeCalendar && canEditOwnCalendar && employee.id == accountEmployeeId ->
                ownHoursState()
            else -> WorkingHoursState(false, false, false)
        }
}
