/*
 * Builds the close-day screen for a date fixed at construction, adding the session's channel,
 * point-of-sale type and currency unit.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.repository.SessionFeature
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.isFeatureEnabled
import com.ralmedor.connect.ui.screens.closeday.CloseDayScreen
import org.joda.time.LocalDate

class CloseDayRoute(
    private val date: LocalDate
) : (Session) -> CloseDayScreen {
    override fun invoke(session: Session): CloseDayScreen = closeDayScreen(session)

    private fun closeDayScreen(session: Session) : CloseDayScreen {
        // The last argument is the inverse of the HIDE_CASH_BALANCE feature, so when that feature
        // is enabled for the user the screen receives false.
        return CloseDayScreen(session.channel, session.venue.posType, date, session.userSettings.currencyInfo.currencyUnit,
            !session.userSettings.isFeatureEnabled(SessionFeature.HIDE_CASH_BALANCE))
    }
}
