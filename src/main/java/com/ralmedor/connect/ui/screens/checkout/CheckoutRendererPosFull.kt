/*
 * Full POS rendering: the prepayment block appears once there is any payment or any prepaid
 * amount, and payment method buttons are offered while an amount remains to pay.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

class CheckoutRendererPosFull(
    view: CheckoutRenderer.View,
    stringResource: CheckoutRenderer.StringResource,
) : CheckoutRenderer(view, stringResource) {

    override fun renderPrepayment(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPrepayment {
        // Container and subtotal use the same condition, so they are always visible together; the
        // prepayment line itself needs a positive prepaid amount.
        val hasAnyPayments = paymentsCalculatorOutput.paymentsDetails.paymentsQuantity > 0
        val hasPrepaid = paymentsCalculatorOutput.prepaidAmount.money.isPositive
        return CheckoutDisplayPrepayment(
            isPaymentContainerVisible = hasAnyPayments || hasPrepaid,
            isSubtotalVisible = hasPrepaid || hasAnyPayments,
            subtotalAmount = paymentsCalculatorOutput.subtotalAmount,
            isPrepaymentVisible = hasPrepaid,
            prepaymentAmount = paymentsCalculatorOutput.prepaidAmount)
    }

    override fun renderPaymentMethods(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPaymentMethods {
        val isToPayPositive = paymentsCalculatorOutput.toPayAmount.money.isPositive
        // A to-pay amount of zero or less hides the whole method picker, regardless of earlier
        // payments.
        return if (!isToPayPositive) {
            CheckoutDisplayPaymentMethods(
                isPaymentMethodContainerVisible = false,
                isCashPaymentMethodVisible = false,
                isCardPaymentMethodVisible = false,
                isVoucherPaymentMethodVisible = false)
        } else {
            // A method that already has a recorded payment is hidden. The voucher method stays
            // offered.
            val isCashActive = paymentsCalculatorOutput.paymentsDetails.paymentsQuantityInCash > 0
            // Example: one cash payment and no card payment give cash hidden, with card and
            // voucher shown.
            val isCardActive = paymentsCalculatorOutput.paymentsDetails.paymentsQuantityInCard > 0
            CheckoutDisplayPaymentMethods(
                isPaymentMethodContainerVisible = isToPayPositive,
                isCashPaymentMethodVisible = !isCashActive,
                isCardPaymentMethodVisible = !isCardActive,
                isVoucherPaymentMethodVisible = true)
        }
    }
}
