/*
 * Builds the extended drawer menu screen from two facts in the session: whether the user holds the
 * finance-data permission and whether the venue can sell dated services.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.extendedmenu.ExtendedDrawerMenuScreen

class ExtendedDrawerMenuRoute :
        (Session) -> ExtendedDrawerMenuScreen {

    fun Session.createScreen() = ExtendedDrawerMenuScreen(
            hasPermission(Permission.VIEW_FINANCE_DATA), venue.canSellDatedServices
    )

    override fun invoke(session: Session) = session.createScreen()

    companion object {
        @JvmField
        val instance = ExtendedDrawerMenuRoute()
    }
}
