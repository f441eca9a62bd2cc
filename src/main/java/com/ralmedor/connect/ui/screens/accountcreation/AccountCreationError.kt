/*
 * Form validation result with one flag per field.
 */
package com.ralmedor.connect.ui.screens.accountcreation

class AccountCreationError(
    val isNameEmpty: Boolean,
    val isEmailInvalid: Boolean,
)
