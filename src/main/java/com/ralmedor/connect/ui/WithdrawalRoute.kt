/*
 * Builds a WithdrawalScreen from the session's channel, its currency unit and one feature flag.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.withdrawal.WithdrawalScreen

internal class WithdrawalRoute private constructor() : (Session) -> WithdrawalScreen {

    override fun invoke(session: Session) = WithdrawalScreen(
        channel = session.channel,
        currencyUnit = session.userSettings.currencyInfo.currencyUnit,
        showCashBalance = !session.userSettings.isFeatureEnabled(SessionFeature.HIDE_CASH_BALANCE)
    )

    companion object {
        val instance = WithdrawalRoute()
    }
}
