/*
 * Maps a session to the product list screen. It combines the optional employee from construction
 * with the session's currency unit, all employees from the employee manager, and the venue id.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.product.ProductListScreen

class ProductListRoute(private val employee: Employee?) : (Session) -> ProductListScreen {
    override fun invoke(session: Session) = productListScreen(session)

    private fun productListScreen(session: Session) : ProductListScreen {
        return ProductListScreen(session.userSettings.currencyInfo.currencyUnit, employee, session.employeeManager.employees, session.venueId)
    }

}
