/*
 * Turns preloaded customer data into an appointment-creation screen. The route holds the slot time
 * and employee, and on invoke passes both to CreateScreen.createAppointment together with the
 * data's default customers, channel code and customer-detail flag.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.ui.screens.create.CreateScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader.PreloadData
import org.joda.time.DateTime

class AppointmentCreateRoute(
    private val time: DateTime,
    private val employee: Employee
) : (PreloadData) -> CreateScreen {
    override fun invoke(preloadData: PreloadData) = createAppointmentScreen(preloadData)

    private fun createAppointmentScreen(data: PreloadData) : CreateScreen {
        return CreateScreen.createAppointment(
                time,
                employee,
                data.defaultCustomers,
                data.channelCode,
                data.canViewCustomerDetails
        )
    }
}
