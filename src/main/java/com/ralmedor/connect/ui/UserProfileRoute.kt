/*
 * Builds the user profile screen. It resolves the employee as the portfolio route does, falling
 * back to current(), and derives three account flags from the session's user settings.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.user.UserProfileScreen

class UserProfileRoute(private val employee: Employee?, private val showPortfolio: Boolean) : (Session) -> UserProfileScreen {
    override fun invoke(session: Session) = userProfileScreen(session)

    private fun userProfileScreen(session: Session) : UserProfileScreen {
        return UserProfileScreen(
            venueId = session.venueId,
            employee = employee ?: session.employeeManager.current(),
            isAdministrator = session.userSettings.account.employeeRoleCode.equals(EmployeeRoleType.ADMINISTRATOR),
            isMasquerade = session.userSettings.account.isMasquerade,
            canEditOwnCalendar = session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
            isComingFromDrawer = showPortfolio
        )
    }
}
