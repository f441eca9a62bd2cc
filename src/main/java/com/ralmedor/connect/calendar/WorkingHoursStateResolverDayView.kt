/*
 * Turns calendar permissions, a check of whether the shown employee belongs to the signed-in
 * account, and whether at most one employee is bookable into a WorkingHoursState for the day view.
 * The when branches are tested in order, and the first match wins.
 */
package com.ralmedor.connect.calendar

import com.ralmedor.connect.data.storage.entities.Employee

class WorkingHoursStateResolverDayView(
    private val canEditOwnCalendar: Boolean,
    private val canEditAnyCalendar: Boolean,
    private val canManageVenueDetails: Boolean,
    private val employee: Employee,
    private val accountEmployeeId: Long,
    private val singleEmployeeCalendar: Boolean
) : WorkingHoursStateResolver {

    /**
     * True only when all three permissions are granted; if any one is missing, evaluation falls
     * through to the later branches.
     */
    private val hasFullEditAccess: Boolean = canEditOwnCalendar
        && canEditAnyCalendar
        && canManageVenueDetails

    private fun ownAndAnyHoursState() = WorkingHoursState(false, true, true)

    private fun ownHoursState() = WorkingHoursState(false, true, false)

    private fun fullAccessState() = WorkingHoursState(true, true, true)

    private fun venueOnlyState() = WorkingHoursState(true, false, false)

    private fun noAccessState() = WorkingHoursState(false, false, false)

    override val state: WorkingHoursState
        get() = when { // single employee user or venue has only single employee state
            singleEmployeeCalendar && hasFullEditAccess -> venueOnlyState()
            singleEmployeeCalendar && !hasFullEditAccess -> noAccessState()
            !singleEmployeeCalendar && hasFullEditAccess -> fullAccessState()
            // Reached only without full access. EDIT_ANY alone grants both own and any-employee
            // hours, so any plus own permission without venue permission gives (false, true,
            // true).
            !singleEmployeeCalendar && canEditAnyCalendar -> ownAndAnyHoursState()
            !singleEmployeeCalendar && canEditOwnCalendar && employee.id == accountEmployeeId ->
                ownHoursState()
            else -> WorkingHoursState(false, false, false)
        }
}
