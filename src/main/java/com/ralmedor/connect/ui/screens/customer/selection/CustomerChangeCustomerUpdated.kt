package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/**
 * Submitted when the customer that was selected as the customers details have
 * been updated by the user.
 *
 * @param customer The customer selected by the user before, that has now been updated.
 */
data class CustomerChangeCustomerUpdated(
        val customer: Customer,
        val name: String,
        val phone: String,
        val email: String,
        val notes: String,
        val sendMassEmails: Boolean
) : CustomerChangeAction()
