package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/*
    Submitted when a customer selection is submitted and the update
    will take place in the view.
 */
data class CFRenderSelectedCustomerUpdate(
        val selectedCustomer: Customer,
        val showName: Boolean,
        val showDetails: Boolean,
        val showNotes: Boolean
) : CFRenderData()
