package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.portfolio.UserPortfolioScreen

/**
 * bookingAddOns may contain null entries; the list and the line item position are passed on
 * without checks.
 */
class UserPortfolioRoute(private val employee: Employee?,
                         private val bookingAddOns: List<BookingAddOn?>,
                         private val bookingLineItemPosition: Int,
                         private val isForVoucher: Boolean,
                         private val voucherScreenLabel: String) : (Session) -> UserPortfolioScreen {
    override fun invoke(session: Session) = userPortfolioScreen(session)

    private fun userPortfolioScreen(session: Session) : UserPortfolioScreen {
        // A null employee falls back to the current one. Masquerade and the EDIT_OWN_CALENDAR
        // permission are read from the session on each invoke.
        return UserPortfolioScreen(employee ?: session.employeeManager.current(), session.venueId,
            session.userSettings.account.isMasquerade,
            session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
            bookingAddOns, bookingLineItemPosition, isForVoucher, voucherScreenLabel)
    }

}
