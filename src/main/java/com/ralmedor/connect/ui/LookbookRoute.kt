/*
 * Opens the lookbook screen for a portfolio, combining the image list, position, new-image
 * details, characteristic groups, service name and skuName captured at construction with the
 * session's employee, venue and permission data.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.lookbooks.LookbookScreen

class LookbookRoute(private val employee: Employee?,
                    private val portfolioImages: List<PortfolioResponse.PortfolioImage>,
                    private val currentImagePosition: Int,
                    private val isNewPortfolioImage: Boolean,
                    private val newPortfolioImagePath: String,
                    private val characteristicGroups: List<PortfolioImageCharacteristicGroup>,
                    private val serviceName: String,
                    private val skuName: String) : (Session) -> LookbookScreen {

    fun Session.createScreen(): LookbookScreen {
        // When no employee is given, the one the session's employee manager reports as current is
        // used instead.
        val resolvedEmployee = employee ?: employeeManager.current()

        return LookbookScreen(resolvedEmployee, venueId,
                userSettings.account.isMasquerade,
                userSettings.account.permissions.contains(Permission.EDIT_OWN_CALENDAR),
                portfolioImages, currentImagePosition, isNewPortfolioImage, newPortfolioImagePath,
                characteristicGroups, serviceName, skuName)
    }

    override fun invoke(session: Session) = session.createScreen()
}
