/*
 * Creates the deposit screen from the session's channel and the currency unit in its user
 * settings, through one stateless shared instance.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.deposit.DepositScreen

class DepositRoute :
        (Session) -> DepositScreen {

    fun Session.createScreen() =
            DepositScreen(channel, userSettings.currencyInfo.currencyUnit)

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = DepositRoute()
    }
}
