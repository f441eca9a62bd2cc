/*
 * Lite POS rendering: payment method buttons are never shown, and the prepayment and subtotal
 * block appears only when there is a positive prepaid amount, unlike the full variant, which also
 * shows it for recorded payments.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

class CheckoutRendererPosLite(
    view: CheckoutRenderer.View,
    stringResource: CheckoutRenderer.StringResource,
) : CheckoutRenderer(view, stringResource) {

    override fun renderPrepayment(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPrepayment {
        val isPrepaid = paymentsCalculatorOutput.prepaidAmount.money.isPositive
        return CheckoutDisplayPrepayment(
            isPaymentContainerVisible = isPrepaid,
            isSubtotalVisible = isPrepaid,
            subtotalAmount = paymentsCalculatorOutput.subtotalAmount,
            isPrepaymentVisible = isPrepaid,
            prepaymentAmount = paymentsCalculatorOutput.prepaidAmount)
    }

    override fun renderPaymentMethods(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPaymentMethods {
        // All four flags are false for any input, so the calculator output is not read here.
        return CheckoutDisplayPaymentMethods(
            isPaymentMethodContainerVisible = false,
            isCashPaymentMethodVisible = false,
            isCardPaymentMethodVisible = false,
            isVoucherPaymentMethodVisible = false
        )
    }
}
