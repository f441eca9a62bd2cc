/*
 * Builds the user details screen from the session's venue id and the fields of one employee,
 * either the one given at construction or otherwise the session's current employee.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.user.UserDetailsScreen

class UserDetailsRoute(private val employee: Employee?, private val edit: Boolean) : (Session) -> UserDetailsScreen {
    override fun invoke(session: Session) = userDetailsScreen(session)

    private fun userDetailsScreen(session: Session) : UserDetailsScreen {
        // Falls back to the currently signed-in employee
        val shownEmployee = (employee ?: session.employeeManager.current())!!
        return UserDetailsScreen(
            venueId = session.venueId,
            employeeId = shownEmployee.id,
            name = shownEmployee.name,
            jobTitle = shownEmployee.jobTitle,
            bio = shownEmployee.notes,
            isComingFromDrawer = edit
        )
    }
}
