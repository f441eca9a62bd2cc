/*
 * Builds the account creation screen from an optional team-list employee, captured at
 * construction, and the session's venue id, so each employee needs its own route object.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.ui.screens.accountcreation.AccountCreationScreen

class AccountCreationRoute(private val employee: TeamListEmployee?) :
        (Session) -> AccountCreationScreen {

    fun Session.createScreen() = AccountCreationScreen(employee, venueId)

    override fun invoke(session: Session) = session.createScreen()
}
