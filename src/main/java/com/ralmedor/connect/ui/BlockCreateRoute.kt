/*
 * Builds a block-creation screen from preloaded customer data, in the same way as the appointment
 * route but through CreateScreen.createBlock.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.ui.screens.create.CreateScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader.PreloadData
import org.joda.time.DateTime

/**
 * The time and a non-null employee are fixed at construction, so each invoke call passes them
 * along with that call's data.
 */
class BlockCreateRoute(
    private val time: DateTime,
    private val employee: Employee
) : (PreloadData) -> CreateScreen {
    override fun invoke(preloadData: PreloadData) = createBlockScreen(preloadData)

    private fun createBlockScreen(data: PreloadData) : CreateScreen {
        return CreateScreen.createBlock(
                time,
                employee,
                data.defaultCustomers,
                data.channelCode,
                data.canViewCustomerDetails
        )
    }
}
