/*
 * An immutable bundle of loading and focus flags, detail visibility and editing rights, the search
 * term, two suggestion lists, the selection and the name mask.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

data class CFInput(
    val isLoading: Boolean,
    val searchHasFocus: Boolean,
    val showCustomerDetails: Boolean,
    val canEditCustomerDetails: Boolean,
    val searchTerm: String,
    val suggestions: List<Customer>,
    val defaultSuggestions: List<Customer>,
    val selectedCustomer: Customer?,
    val nameMask: String
)
