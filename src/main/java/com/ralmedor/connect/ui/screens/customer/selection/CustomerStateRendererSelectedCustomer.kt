package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

class CustomerStateRendererSelectedCustomer : CustomerFillerStateHandler.StateRenderer {
    override fun render(inputData: CFInput): CFRenderData {
        // A selected customer is required here; callers must only use this renderer once one is
        // set.
        val selectedCustomer = inputData.selectedCustomer ?:
                throw IllegalStateException("Cannot render when CFInput.selectedCustomer == null")

        // The named walk-in is handled before the plain walk-in branch. Its name goes back into
        // the name input with phone, email and notes blank, and `!!` throws if the name is null.
        if (selectedCustomer.isNamedWalkIn()) {
            return CFRenderBasicInput(
                showKeyboardAutomatically = true,
                showCustomerDetails = inputData.showCustomerDetails,
                showInputAdditionalFields = inputData.showCustomerDetails,
                nameInput = selectedCustomer.name!!,
                "",
                "",
                ""
            )
        }

        if (selectedCustomer.isWalkIn()) {
            return CFRenderClear(showKeyboardAutomatically = true, false, false)
        }

        // When the search text no longer matches the selected name, the update render is used. The
        // placeholder logic below runs only when they are equal.
        if (inputData.searchTerm != selectedCustomer.name) {
            return CFRenderSelectedCustomerUpdate(
                customer = selectedCustomer,
                showCustomerDetails = inputData.showCustomerDetails,
                showKeyboardAutomatically = true,
                showChangeButton = true
            )
        }

        // A non-empty nameMask wins; otherwise the customer's name, or "" when that is null.
        val finalPlaceholder = if (inputData.nameMask.isNotEmpty()) {
            inputData.nameMask
        } else {
            selectedCustomer.name ?: ""
        }

        // This branch uses `!!` on phone and email, so hasCredentials() must imply both are
        // non-null. Errors are never flagged here.
        return if (selectedCustomer.hasCredentials()) {
            CFRenderSelectedCustomer(
                customer = selectedCustomer,
                showChangeButton = true,
                showCustomerDetails = inputData.showCustomerDetails,
                showInputAdditionalFields = true,
                namePlaceholder = finalPlaceholder,
                phoneInput = selectedCustomer.phone!!,
                emailInput = selectedCustomer.email!!,
                noteInput = selectedCustomer.notes ?: "",
                false,
                showPhoneError = false,
                showEmailError = false,
                allowSelectOtherCustomer = inputData.showCustomerDetails
            )
        } else {
            CFRenderSelectedCustomer(
                customer = selectedCustomer,
                showChangeButton = true,
                showCustomerDetails = inputData.showCustomerDetails,
                showInputAdditionalFields = true,
                namePlaceholder = finalPlaceholder,
                phoneInput = selectedCustomer.phone ?: "",
                emailInput = selectedCustomer.email ?: "",
                noteInput = selectedCustomer.notes ?: "",
                false,
                allowSelectOtherCustomer = inputData.showCustomerDetails,
                // Propagate the error state to the UI
                showPhoneError = inputData.showCustomerDetails && selectedCustomer.phone.isNullOrEmpty(),
                showEmailError = inputData.showCustomerDetails && selectedCustomer.email.isNullOrEmpty()
            )
        }
    }
}
