/*
 * Pairs each bank-details field with its validation, where null means valid.
 */
package com.ralmedor.connect.ui.screens.onboarding

data class BankDetailsValidationState(val validations: List<Pair<BankDetailsField, InputValidation?>>)
