/*
 * Maps a session to a client report screen, which needs only the content channel code of the
 * session's venue from the user settings.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.salesreport.ClientReportScreen

object ClientReportRoute : (Session) -> ClientReportScreen {
    override fun invoke(session: Session) = clientReportScreen(session)

    private fun clientReportScreen(session: Session) : ClientReportScreen {
        return ClientReportScreen(session.userSettings.venue.contentChannelCode)
    }

}
