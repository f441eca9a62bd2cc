package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Submitted when a new customer has been created by the user and is to be
 * selected. This would result in the customers menu being changed to a save.
 *
 * @param name The name selected for the customer
 * @param phone The phone number selected for the customer
 * @param email The email address selected for the customer
 * @param notes The notes entered for the customer
 * @param sendMassEmails User preference for sending mass emails or not.
 */
data class CustomerChangeNewCustomerCreate(
        val name: String,
        val phone: String,
        val email: String,
        val notes: String,
        val sendMassEmails: Boolean
) : CustomerChangeAction()
