/*
 * Creates the onboarding team list screen, telling it whether the session allows adding team
 * members, through one shared instance.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.onboarding.TeamListScreen

class TeamListRoute :
        (Session) -> TeamListScreen {

    fun Session.createScreen() = TeamListScreen(canAddTeamMembers())

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = TeamListRoute()
    }
}
