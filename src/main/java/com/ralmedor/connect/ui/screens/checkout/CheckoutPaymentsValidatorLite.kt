/*
 * Payments validator that treats every draft as paid, ignores the calculator output and never
 * shows a dialog.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

class CheckoutPaymentsValidatorLite : CheckoutValidator.PaymentsValidator {

    override fun checkIfDraftIsPaid(checkoutDraftCalcOutput: CheckoutPaymentsCalculator.Output, showErrorDialog: Boolean): Boolean {
        return true
    }
}
