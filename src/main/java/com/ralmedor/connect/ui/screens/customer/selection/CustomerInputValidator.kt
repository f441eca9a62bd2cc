/*
 * Checks the customer's typed contact details, delegating the format checks to
 * CommonInputValidator. isInputValid classifies the phone, email and notes into an invalid,
 * notes-only or valid state.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.util.CommonInputValidator

class CustomerInputValidator(var commonInputValidator: CommonInputValidator) {

    fun isAtLeastOneContactDetailEntered(phone: String, email: String): Boolean {
        return phone.isNotEmpty() || email.isNotEmpty()
    }

    fun isEmailEnteredValid(email: String): Boolean {
        return email.isNotEmpty() && commonInputValidator.isEmailValid(email)
    }

    fun isInputValid(
        inputPhone: String,
        inputEmail: String,
        inputNotes: String,
        showCustomerDetails: Boolean
    ): CustomerValidationState {
        // An empty value counts as valid, and a non-empty value skips the format check when
        // showCustomerDetails is false. For example, "abc" is valid with details hidden and
        // checked when they are shown.
        val phoneValid = inputPhone.isEmpty() || (inputPhone.isNotEmpty() && commonInputValidator.isPhoneValid(inputPhone)) ||
                (inputPhone.isNotEmpty() && !showCustomerDetails)
        val emailValid = inputEmail.isEmpty() || (inputEmail.isNotEmpty() && commonInputValidator.isEmailValid(inputEmail)) ||
                (inputEmail.isNotEmpty() && !showCustomerDetails)
        // only notes entered: notes present while phone and email are both empty
        val hasMoreThanNotes = !(inputNotes.isNotEmpty() && inputPhone.isEmpty() && inputEmail.isEmpty())
        // Invalid wins over notes-only: with notes "x", an empty phone and an email "bad" while
        // details are shown, the result is CustomerInputInvalid(true, false). All three fields
        // empty gives CustomerInputIsValid.
        return if (phoneValid && emailValid) {
            when (hasMoreThanNotes) {
                true -> CustomerInputIsValid()
                false -> CustomerInputHasOnlyNotes()
            }
        } else {
            CustomerInputInvalid(phoneValid, emailValid)
        }
    }

    fun isPhoneEnteredValid(phone: String): Boolean {
        return phone.isNotEmpty() && commonInputValidator.isPhoneValid(phone)
    }
}
