/*
 * Holds details visibility, search term, selected customer and name mask for customer input.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

data class CustomerFillerInput(
  val showCustomerDetails: Boolean,
  val searchTerm: String,
  val selectedCustomer: Customer?,
  val nameMask: String
)
