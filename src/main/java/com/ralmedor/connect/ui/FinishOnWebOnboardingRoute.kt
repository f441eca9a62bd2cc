/*
 * Creates the onboarding screen that points to the channel's desktop URL, and sets its display
 * mode to its own screenMode before returning it.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.onboarding.FinishOnWebScreenOnboarding

class FinishOnWebOnboardingRoute :
    (Session) -> FinishOnWebScreenOnboarding {

    fun Session.createScreen() = FinishOnWebScreenOnboarding(
        userSettings.channelInfo.connectDesktopUrl
    ).also {
        it.showAs(it.screenMode)
    }

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = FinishOnWebOnboardingRoute()
    }
}
