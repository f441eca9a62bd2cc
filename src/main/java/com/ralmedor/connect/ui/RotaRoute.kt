/*
 * Builds a RotaScreen from a Session: the bookable employees, the current employee, the opening
 * times and the venue name. It also passes whether the account may view or edit any calendar.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.rota.RotaScreen

internal class RotaRoute private constructor() : (Session) -> RotaScreen {

    override fun invoke(session: Session) =
        RotaScreen(
            session.employeeManager.bookableEmployees.toMutableList(),
            session.employeeManager.current(),
            session.venue.openingTimes.toMutableList(),
            session.venue.name,
            session.userSettings.account.permissions.contains(Permission.VIEW_ANY_CALENDAR),
            session.userSettings.account.permissions.contains(Permission.EDIT_ANY_CALENDAR)
        )

    companion object {
        val instance = RotaRoute()
    }
}
