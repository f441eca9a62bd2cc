/*
 * Builds the help screen entirely from session data: the venue, employee and account identifiers,
 * the channel's contact details, the desktop URL, and flags for masquerade and live chat.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.gethelp.GetHelpScreen

class GetHelpRoute : (Session) -> GetHelpScreen {

    /**
     * The arguments are positional, so their order must match the screen's constructor.
     */
    fun Session.createScreen() = GetHelpScreen(
            venueId, userSettings.account.isMasquerade, userSettings.isFeatureEnabled(
            SessionFeature.LIVE_CHAT
    ),
            userSettings.channelInfo.supplierSupportPhoneNumber,
            userSettings.channelInfo.feedbackEmail, userSettings.account.employeeId,
            userSettings.account.id, userSettings.channelInfo.connectDesktopUrl
    )

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = GetHelpRoute()
    }
}
