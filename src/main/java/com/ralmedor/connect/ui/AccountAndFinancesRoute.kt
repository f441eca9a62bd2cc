/*
 * Maps a session to the account and finances screen, taking the finance-data permission, the venue
 * id and the channel's desktop URL from it.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.account_and_finances.AccountAndFinancesScreen

class AccountAndFinancesRoute :
        (Session) -> AccountAndFinancesScreen {

    fun Session.createScreen() = AccountAndFinancesScreen(
            hasPermission(Permission.VIEW_FINANCE_DATA), venueId,
            userSettings.channelInfo.connectDesktopUrl
    )

    override fun invoke(session: Session) = session.createScreen()

    /**
     * The route holds no state, so one shared instance, exposed as a static field for Java
     * callers, can serve every session.
     */
    companion object {
        @JvmField
        val instance = AccountAndFinancesRoute()
    }
}
