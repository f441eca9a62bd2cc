/*
 * Opens the product edit screen for an optional checkout product and employee, and adds the
 * session's currency unit and the employee manager's full list of employees. A null product or
 * employee is passed on unchanged.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.ui.screens.checkout.product.ProductEditScreen

class ProductEditRoute(private val product: CheckoutProduct?, private val employee: Employee?) : (Session) -> ProductEditScreen {
    override fun invoke(session: Session) = productEditScreen(session)

    private fun productEditScreen(session: Session) : ProductEditScreen {
        return ProductEditScreen(product, session.userSettings.currencyInfo.currencyUnit, employee,session.employeeManager.employees)
    }

}
