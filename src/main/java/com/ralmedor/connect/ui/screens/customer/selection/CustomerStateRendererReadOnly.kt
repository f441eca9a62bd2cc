package com.ralmedor.connect.ui.screens.customer.selection

/**
 * Renders the customer field for users who cannot edit customer details. Input with
 * canEditCustomerDetails set throws IllegalStateException instead of rendering.
 */
class CustomerStateRendererReadOnly : CustomerFillerStateHandler.StateRenderer {

    override fun render(inputData: CFInput): CFRenderData {

        if (inputData.canEditCustomerDetails) {
            throw IllegalStateException("Cannot render read-only mode when user can edit customer!")
        }

        // First try to use the selected customer, if it is there.
        val customer = inputData.selectedCustomer
        return when {
            customer != null -> {
                // A non-empty nameMask replaces the displayed name. A missing customer name with
                // no mask becomes "".
                val name = if (inputData.nameMask.isNotEmpty()) inputData.nameMask else customer.name ?: ""
                // A named walk-in shows only its name with a clear button. An unnamed walk-in
                // clears the field, just like having no input at all.
                if (customer.isNamedWalkIn()) {
                    CFRenderDetailReadOnly(
                            showName = true,
                            showPhone = false,
                            showEmail = false,
                            showNotes = false,
                            name = name,
                            phone = "",
                            email = "",
                            notes = "")
                } else if (customer.isWalkIn()) {
                    CFRenderClear(
                            showName = false,
                            showDetails = false,
                            showNotes = false)
                } else {
                    val phone = customer.phone ?: ""
                    val email = customer.email ?: ""
                    val notes = customer.notes ?: ""
                    if (!inputData.showCustomerDetails) {
                        CFRenderDetailReadOnly(
                                showName = name.isNotEmpty(),

                                // Customer details are hidden; only the name is shown.
                                showPhone = false,
                                showEmail = false,
                                showNotes = false,
                                name = name,
                                phone = "",
                                email = "",
                                notes = "")
                    } else {
                        // With details shown, each field appears only when it is non-empty. For
                        // example, a customer with a phone number but no email or notes shows the
                        // name and phone only.
                        CFRenderDetailReadOnly(
                                showName = name.isNotEmpty(),

                                // Show the field only if it has something.
                                showPhone = phone.isNotEmpty(),
                                showEmail = email.isNotEmpty(),
                                showNotes = notes.isNotEmpty(),
                                name = name,
                                phone = phone,
                                email = email,
                                notes = notes)
                    }
                }
            }
            // With no selected customer, a non-empty search term is shown as the read-only name.
            inputData.searchTerm.isNotEmpty() -> {
                // User is prefilled with something, but user cannot set any customer.
                // Use the search term and hide all details except the name, which is readonly anyway.
                CFRenderDetailReadOnly(
                        showName = true,
                        showPhone = false,
                        showEmail = false,
                        showNotes = false,
                        name = inputData.searchTerm,
                        phone = "",
                        email = "",
                        notes = "")
            }
            else -> {
                // User is NOT prefilled with anything, but user cannot set any customer.
                // Clear input.
                CFRenderClear(
                        showName = false,
                        showDetails = false,
                        showNotes = false)
            }
        }
    }
}
