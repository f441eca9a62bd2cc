package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Action to create a new customer with incomplete fields.
 */
data class CustomerChangeNewCustomerCreateIncomplete(
    val name: String,
    val phone: String,
    val email: String,
    val notes: String,
    val sendMassEmails: Boolean
) : CustomerChangeAction()
