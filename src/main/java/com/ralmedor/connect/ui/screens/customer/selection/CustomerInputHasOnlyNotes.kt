/*
 * Validation state for input where notes are present and phone and email are empty.
 */
package com.ralmedor.connect.ui.screens.customer.selection

class CustomerInputHasOnlyNotes: CustomerValidationState() {

    /**
     * Equality depends on type only, so any two instances compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other is CustomerInputHasOnlyNotes)
    }

    override fun hashCode(): Int {
        return CustomerInputHasOnlyNotes::class.java.hashCode()
    }
}
