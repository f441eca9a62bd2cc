/*
 * Creates the bank details screen from the venue's supplier id and country code in the session's
 * user settings, with one stateless shared instance serving all callers.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.onboarding.BankDetailsScreen

class BankDetailsRoute : (Session) -> BankDetailsScreen {

    fun Session.createScreen() =
            BankDetailsScreen(userSettings.venue.supplierId, userSettings.venue.countryCode)

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = BankDetailsRoute()
    }
}
