/*
 * Decides which customer action a form needs by comparing the starting customer, the suggested
 * customer and the typed basic input. checkForCustomerChange returns one CustomerChangeAction
 * subtype, and the first matching branch wins. areCustomersEquivalent supplies the field-by-field
 * comparison of two existing customers.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer

/**
 * Utility to watch for customer changes and determine the necessary action.
 */
object CustomerChangeWatcher {
    @JvmStatic
    fun checkForCustomerChange(
        initialCustomer: Customer?,
        suggestedCustomer: Customer?,
        basicInput: CFBasicInput,
        ignoreSendMassEmails: Boolean = false
    ): CustomerChangeAction {
        // A null, named walk-in or walk-in customer all count as walk-in, so a missing customer
        // takes the same path as a walk-in.
        val initIsWalkIn = initialCustomer == null || initialCustomer.isNamedWalkIn() || initialCustomer.isWalkIn()
        val customerIsWalkIn = suggestedCustomer == null || suggestedCustomer.isNamedWalkIn() || suggestedCustomer.isWalkIn()

        return when {
            initIsWalkIn -> when {
                // Starting from a walk-in, fully valid fields give a create action before the
                // looser filled-in check is tried.
                CustomerUtils.areFieldsValidForNewCustomer(basicInput.name, basicInput.phone, basicInput.email) ->
                    CustomerChangeNewCustomerCreate(
                        basicInput.name, basicInput.phone, basicInput.email, basicInput.notes, basicInput.sendMassEmails
                    )

                CustomerUtils.areFieldsFilledToAttepmtCreateCustomer(
                    basicInput.name, basicInput.phone, basicInput.email, basicInput.notes
                ) ->
                    CustomerChangeNewCustomerCreateIncomplete(
                        basicInput.name, basicInput.phone, basicInput.email, basicInput.notes, basicInput.sendMassEmails
                    )

                // With too little input, a walk-in suggestion needs nothing, while a real
                // suggestion is selected. The !! holds because customerIsWalkIn is true whenever
                // the suggestion is null.
                customerIsWalkIn -> CustomerChangeNoChange()
                else -> CustomerChangeNewCustomerSelect(suggestedCustomer!!)
            }

            // A real starting customer replaced by a walk-in or null suggestion clears the
            // customer.
            customerIsWalkIn -> CustomerChangeCustomerClear()

            else -> {
                // Both customers are non-null here, since a null in either one matched an earlier
                // branch.
                val isCustomerChanged = CustomerUtils.isCustomerChanged(initialCustomer!!, basicInput, ignoreSendMassEmails)
                val customerEquivalent = areCustomersEquivalent(initialCustomer, suggestedCustomer!!)

                when {
                    customerEquivalent && isCustomerChanged ->
                        CustomerChangeCustomerUpdated(
                            initialCustomer, basicInput.name, basicInput.phone, basicInput.email,
                            basicInput.notes, basicInput.sendMassEmails
                        )

                    // A different customer is selected whatever the input says.
                    !customerEquivalent -> CustomerChangeNewCustomerSelect(suggestedCustomer)
                    else -> CustomerChangeNoChange()
                }
            }
        }
    }

    /**
     * Returns true at once for equal objects. Otherwise it returns true only if active, birthDay,
     * gender, id, locale, history, walkIn and contact all match, and any other fields are ignored.
     */
    fun areCustomersEquivalent(initialCustomer: Customer, suggestedCustomer: Customer): Boolean {
        return when {
            initialCustomer == suggestedCustomer -> true
            initialCustomer.active != suggestedCustomer.active -> false
            initialCustomer.birthDay != suggestedCustomer.birthDay -> false
            initialCustomer.gender != suggestedCustomer.gender -> false
            initialCustomer.id != suggestedCustomer.id -> false
            initialCustomer.locale != suggestedCustomer.locale -> false
            initialCustomer.history != suggestedCustomer.history -> false
            initialCustomer.walkIn != suggestedCustomer.walkIn -> false
            initialCustomer.contact != suggestedCustomer.contact -> false
            else -> true
        }
    }
}
