/*
 * Full payments check that reports whether the calculator output leaves nothing to pay, optionally
 * showing an error through the listener.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

class CheckoutPaymentsValidatorFull(val errorDialogsListener: CheckoutValidator.ErrorDialogsListener? = null) :
    CheckoutValidator.PaymentsValidator {

    override fun checkIfDraftIsPaid(checkoutDraftCalcOutput: CheckoutPaymentsCalculator.Output, showErrorDialog: Boolean): Boolean {
        return when {
            // Cases are checked in order: no payments with an amount still due shows the
            // no-payments error, and any other positive amount due shows the not-enough error. A
            // zero or negative amount passes. Without a listener the result is still false but no
            // dialog appears.
            checkoutDraftCalcOutput.paymentsDetails.paymentsQuantity == 0 && checkoutDraftCalcOutput.toPayAmount.money.isPositive -> {
                if (showErrorDialog) {
                    errorDialogsListener?.showNoPaymentsError()
                }
                false
            }
            checkoutDraftCalcOutput.toPayAmount.money.isPositive -> {
                if (showErrorDialog) {
                    errorDialogsListener?.showPaymentNotEnoughError()
                }
                false
            }
            else -> true
        }
    }

}
