/*
 * Opens checkout with no customer attached through CheckoutScreen.forStandalone. It passes only
 * the venue's point-of-sale type and the currency unit from the session's user settings.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.checkout.CheckoutScreen

object StandaloneCheckoutRoute : (Session) -> CheckoutScreen {
    override fun invoke(session: Session): CheckoutScreen  = standaloneCheckoutScreen(session)

    private fun standaloneCheckoutScreen(session: Session) : CheckoutScreen {
         return CheckoutScreen.forStandalone(session.venue.posType, session.userSettings.currencyInfo.currencyUnit)
    }
}
