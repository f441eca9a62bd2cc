package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.lookbooks.LookbookScreen

class LookbookRoute(private val employee: Employee?,
                    private val lookbookItems: List<*>,
                    private val columns: Int,
                    private val showPrices: Boolean,
                    private val title: String,
                    private val tags: List<*>,
                    private val subtitle: String,
                    private val footer: String) : (Session) -> LookbookScreen {

    fun Session.createScreen(): LookbookScreen {
        // With no employee given, the session's current employee is used.
        val resolvedEmployee = employee ?: employeeManager.current()

        return LookbookScreen(resolvedEmployee, venueId,
                userSettings.account.isMasquerade,
                userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
                lookbookItems, columns, showPrices, title, tags, subtitle, footer)
    }

    override fun invoke(session: Session) = session.createScreen()
}
