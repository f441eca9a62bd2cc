/*
 * Validation state reported when the entered customer contact input passes validation.
 */
package com.ralmedor.connect.ui.screens.customer.selection

class CustomerInputIsValid: CustomerValidationState() {

    /**
     * Equality depends on type only, so any two instances compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other is CustomerInputIsValid)
    }

    override fun hashCode(): Int {
        return CustomerInputIsValid::class.java.hashCode()
    }
}
