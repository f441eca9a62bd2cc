package com.ralmedor.connect.ui.screens.onboarding

/**
 * The fields of the bank details form, each validated by BankDetailsValidator and shown in its
 * own input layout of BankDetailsLayout.
 */
enum class BankDetailsField {
    ACCOUNT_NAME,
    ACCOUNT_NUMBER,
    BANK_NAME,
    BANK_CODE,
    INVOICE_EMAIL
}
