/*
 * Builds a general creation screen from preloaded customer data through CreateScreen.create, using
 * the time and employee captured at construction.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.ui.screens.create.CreateScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader.PreloadData
import org.joda.time.DateTime

/**
 * Unlike the appointment and block routes, the employee may be null here and is passed on as it
 * is, so CreateScreen.create has to take a nullable employee.
 */
class CreateRoute(
    private val time: DateTime,
    private val employee: Employee?
) : (PreloadData) -> CreateScreen {
    override fun invoke(preloadData: PreloadData) = createScreen(preloadData)

    private fun createScreen(data: PreloadData) : CreateScreen {
        return CreateScreen.create(
                time,
                employee,
                data.defaultCustomers,
                data.channelCode,
                data.canViewCustomerDetails
        )
    }
}
