/*
 * Picks which render model the customer filler shows once a customer is selected. The walk-in and
 * search-term checks run in a fixed order, and the first one that matches returns. Only a selected
 * customer whose name equals the search term gets the full detail model, with per-field edit
 * flags.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

class CustomerStateRendererSelectedCustomer : CustomerFillerStateHandler.StateRenderer {
    override fun render(inputData: CFInput): CFRenderData {
        // Callers must route here only when a customer is selected; a null selection throws
        // instead of rendering an empty form.
        val selectedCustomer = inputData.selectedCustomer ?:
                throw IllegalStateException("Cannot render when CFInput.selectedCustomer == null")

        // This check runs before the plain walk-in check, so a customer for whom both hold gets
        // the name-only input with blank phone, email and notes.
        if (selectedCustomer.isNamedWalkIn()) {
            return CFRenderBasicInput(
                showName = true,
                showDetails = inputData.showCustomerDetails,
                showNotes = inputData.showCustomerDetails,
                name = selectedCustomer.name!!,
                "",
                "",
                ""
            )
        }

        if (selectedCustomer.isWalkIn()) {
            return CFRenderClear(showName = true, false, false)
        }

        // While the typed search term still differs from the selected name, an update model is
        // emitted instead of the filled-in fields.
        if (inputData.searchTerm != selectedCustomer.name) {
            return CFRenderSelectedCustomerUpdate(
                selectedCustomer = selectedCustomer,
                showDetails = inputData.showCustomerDetails,
                showName = true,
                showNotes = true
            )
        }

        // A non-empty nameMask always wins. With an empty mask and a null name the field gets "".
        val finalPlaceholder = if (inputData.nameMask.isNotEmpty()) {
            inputData.nameMask
        } else {
            selectedCustomer.name ?: ""
        }

        // With credentials, phone and email are asserted non-null and locked. Otherwise each
        // becomes editable only when details are shown and that field is null or empty. For
        // example, phone null and email "a@b" with details shown makes only the phone editable.
        return if (selectedCustomer.hasCredentials()) {
            CFRenderSelectedCustomer(
                selectedCustomer = selectedCustomer,
                showName = true,
                showDetails = inputData.showCustomerDetails,
                showNotes = true,
                name = finalPlaceholder,
                phone = selectedCustomer.phone!!,
                email = selectedCustomer.email!!,
                notes = selectedCustomer.notes ?: "",
                false,
                enableEditPhone = false,
                enableEditEmail = false,
                enableEditNotes = inputData.showCustomerDetails
            )
        } else {
            CFRenderSelectedCustomer(
                selectedCustomer = selectedCustomer,
                showName = true,
                showDetails = inputData.showCustomerDetails,
                showNotes = true,
                name = finalPlaceholder,
                phone = selectedCustomer.phone ?: "",
                email = selectedCustomer.email ?: "",
                notes = selectedCustomer.notes ?: "",
                false,
                enableEditNotes = inputData.showCustomerDetails,
                // Propagate the error state to the UI
                enableEditPhone = inputData.showCustomerDetails && selectedCustomer.phone.isNullOrEmpty(),
                enableEditEmail = inputData.showCustomerDetails && selectedCustomer.email.isNullOrEmpty()
            )
        }
    }
}
