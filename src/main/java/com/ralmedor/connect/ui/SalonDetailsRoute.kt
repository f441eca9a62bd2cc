/*
 * Builds the salon details screen from the session's venue id and the channel's desktop URL, using
 * one stateless shared instance.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.salon_details.SalonDetailsScreen

class SalonDetailsRoute : (Session) -> SalonDetailsScreen {

    fun Session.createScreen() =
            SalonDetailsScreen(venueId, userSettings.channelInfo.connectDesktopUrl)

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = SalonDetailsRoute()
    }
}
