/*
 * Unlike the session-based routes, this one takes preloaded customer data and combines it with the
 * block being edited and its time to open the create screen in block-edit mode.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Block
import com.ralmedor.connect.ui.screens.create.CreateScreen
import com.ralmedor.connect.ui.screens.customer.selection.CustomerScreenPreloader
import org.joda.time.DateTime

class EditBlockRoute(private val block: Block, private val time: DateTime) :
        (CustomerScreenPreloader.PreloadData) -> CreateScreen {

    fun CustomerScreenPreloader.PreloadData.createScreen(): CreateScreen {
        return CreateScreen.editBlock(
                block, time, defaultCustomers, channelCode, canViewCustomerDetails
        )
    }

    override fun invoke(data: CustomerScreenPreloader.PreloadData) = data.createScreen()
}
