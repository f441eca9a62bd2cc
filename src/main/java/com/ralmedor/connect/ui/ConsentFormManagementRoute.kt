/*
 * Maps a session to a consent form management screen. The session only fits the route function
 * type, because none of its values are read.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.customer.list.ConsentFormManagementScreen

object ConsentFormManagementRoute : (Session) -> ConsentFormManagementScreen {
    override fun invoke(session: Session) = consentFormManagementScreen(session)

    private fun consentFormManagementScreen(session: Session) : ConsentFormManagementScreen {
        return ConsentFormManagementScreen()
    }

}
