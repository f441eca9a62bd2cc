/*
 * Builds a ReportsScreen that knows whether the session's account holds the VIEW_CLIENT_LIST
 * permission.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.salesreport.ReportsScreen

internal class ReportsScreenRoute private constructor() : (Session) -> ReportsScreen {

    /**
     * The permission is checked by membership in the account's permission list in user settings.
     */
    override fun invoke(session: Session) = ReportsScreen(
        hasViewClientListPermission = session.userSettings.account.permissions.contains(Permission.VIEW_CLIENT_LIST)
    )

    companion object {
        val instance = ReportsScreenRoute()
    }
}
