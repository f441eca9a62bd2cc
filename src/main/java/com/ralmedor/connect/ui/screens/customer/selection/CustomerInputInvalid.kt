/*
 * Validation state that records which contact fields failed validation.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CustomerInputInvalid(
    val isPhoneValid: Boolean,
    val isEmailValid: Boolean
): CustomerValidationState()
