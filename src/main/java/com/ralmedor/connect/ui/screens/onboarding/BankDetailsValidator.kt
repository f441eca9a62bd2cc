/*
 * Checks a supplier's default billing bank details field by field and reports, for each field,
 * either the rule it failed or null if it passed. The rule table is built once from the country
 * code. isInputValid reads each value through fieldValueFromSupplier and applies the matching
 * rule. Email checks are handed to the injected input validator.
 */
package com.ralmedor.connect.ui.screens.onboarding

import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Supplier
import com.ralmedor.connect.util.CommonInputValidator

class BankDetailsValidator(
    val countryCode: String,
    var commonInputValidator: CommonInputValidator,
) {
    /**
     * The order of this list sets the order of entries in the returned state, and each field
     * appears once. The GB channel code makes the bank code exactly six digits, while any other
     * country accepts any non-blank run of letters and digits.
     */
    private val fieldValidations: List<Pair<BankDetailsField, InputValidation>> =
        listOf(
            BankDetailsField.ACCOUNT_NAME to InputValidation.NotBlank(),
            BankDetailsField.ACCOUNT_NUMBER to InputValidation.Alphanumeric(null),
            BankDetailsField.BANK_CODE to
                if (countryCode == Channel.WHN_GB.code) {
                    InputValidation.Numeric(length = 6)
                } else {
                    InputValidation.Alphanumeric(null)
                },
            BankDetailsField.BANK_NAME to InputValidation.NotBlank(),
            BankDetailsField.INVOICE_EMAIL to InputValidation.Email(),
        )

    fun isInputValid(details: Supplier): BankDetailsValidationState {
        val validations =
            fieldValidations.map {
                val field = it.first
                val validationRule = it.second
                // A missing billing entity or bank account gives null, and null fails every rule.
                val value = fieldValueFromSupplier(details, field)
                val bankDetailsValidation =
                    when (validationRule) {
                        is InputValidation.NotBlank -> value?.isNotBlank() ?: false
                        is InputValidation.Alphanumeric ->
                            validationRule.length.let { allowedLength ->
                                allowedLength?.let {
                                    // With a set length only an exact length passes, so "12345"
                                    // fails a six-character rule; with no length, any non-blank
                                    // value passes this half. An empty value passes the character
                                    // check, so this half is what rejects it.
                                    value?.length == allowedLength
                                } ?: (value?.isNotBlank() == true)
                            } &&
                                value.orEmpty().all { char ->
                                    char.isLetterOrDigit()
                                }
                        is InputValidation.Numeric ->
                            validationRule.length.let { allowedLength ->
                                allowedLength?.let {
                                    // Same length logic as the alphanumeric rule, but only digits
                                    // are allowed, so "12-34-56" has the right length and still
                                    // fails.
                                    value?.length == allowedLength
                                } ?: (value?.isNotBlank() == true)
                            } &&
                                value.orEmpty().all { char -> char.isDigit() }
                        is InputValidation.Email -> {
                            value?.let { commonInputValidator.isEmailValid(value) } == true
                        }
                    }
                // A field that passes is paired with null and a field that fails keeps its rule,
                // so callers can show a message matching the failed check.
                when (bankDetailsValidation) {
                    true -> field to null
                    false -> field to validationRule
                }
            }
        return BankDetailsValidationState(validations)
    }

    companion object {
        /**
         * This function lives in the companion, so other code can read the same bank fields
         * without building a validator.
         */
        fun fieldValueFromSupplier(supplier: Supplier, field: BankDetailsField): String? =
            when (field) {
                BankDetailsField.ACCOUNT_NAME -> supplier.defaultBillingEntity?.bankAccount?.accountName
                BankDetailsField.ACCOUNT_NUMBER -> supplier.defaultBillingEntity?.bankAccount?.accountNumber
                BankDetailsField.BANK_CODE -> supplier.defaultBillingEntity?.bankAccount?.bankCode
                BankDetailsField.BANK_NAME -> supplier.defaultBillingEntity?.bankAccount?.bankName
                BankDetailsField.INVOICE_EMAIL -> supplier.defaultBillingEntity?.emailAddress
            }
    }
}
