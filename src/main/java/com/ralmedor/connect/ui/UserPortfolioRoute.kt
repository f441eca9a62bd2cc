/*
 * Builds the portfolio screen for an employee, falling back to the session's current employee when
 * none is given. It adds the venue id and two account facts from the user settings to the image
 * list, position and new-image values from construction.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.portfolio.UserPortfolioScreen

/**
 * The images and the position are passed on without checks.
 */
class UserPortfolioRoute(private val employee: Employee?,
                         private val portfolioImages: List<PortfolioResponse.PortfolioImage>,
                         private val currentImagePosition: Int,
                         private val isNewPortfolioImage: Boolean,
                         private val newPortfolioImagePath: String) : (Session) -> UserPortfolioScreen {
    override fun invoke(session: Session) = userPortfolioScreen(session)

    private fun userPortfolioScreen(session: Session) : UserPortfolioScreen {
        // Unlike the user details route there is no !! here, so a null from current() is passed on
        // and the screen constructor has to take a nullable employee.
        return UserPortfolioScreen(employee ?: session.employeeManager.current(), session.venueId,
            session.userSettings.account.isMasquerade,
            session.userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
            portfolioImages, currentImagePosition, isNewPortfolioImage, newPortfolioImagePath)
    }

}
