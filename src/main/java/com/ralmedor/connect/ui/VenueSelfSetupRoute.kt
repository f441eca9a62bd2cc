/*
 * Builds the venue self-setup screen from three session values: the venue id, the channel's
 * desktop URL and the venue's country code. They are passed by name.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.onboarding.VenueSelfSetupScreen

object VenueSelfSetupRoute : (Session) -> VenueSelfSetupScreen {
    override fun invoke(session: Session) = venueSelfSetupScreen(session)

    private fun venueSelfSetupScreen(session: Session) : VenueSelfSetupScreen {
        return VenueSelfSetupScreen(venueId = session.venueId, url = session.userSettings.channelInfo.connectDesktopUrl, countryCode = session.userSettings.venue.countryCode)
    }

}
