/*
 * Creates a plain team screen; the session is accepted to fit the route signature, but none of its
 * data is used.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.team.TeamScreen

class TeamRoute : (Session) -> TeamScreen {

    fun Session.createScreen() = TeamScreen()

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = TeamRoute()
    }
}
