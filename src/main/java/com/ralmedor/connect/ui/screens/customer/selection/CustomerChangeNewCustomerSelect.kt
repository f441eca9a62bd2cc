package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/**
 * Action to select a new customer.
 */
data class CustomerChangeNewCustomerSelect(val newCustomer: Customer) : CustomerChangeAction()
