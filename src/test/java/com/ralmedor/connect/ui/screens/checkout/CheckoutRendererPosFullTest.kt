/*
 * Checks that CheckoutRendererPosFull turns one calculator output into the payment-method,
 * prepayment and total display values it returns. The view's callbacks do nothing and the string
 * resource returns fixed titles, so only the returned values are compared. The expected total
 * title must match one of these fixed strings.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import org.joda.money.CurrencyUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckoutRendererPosFullTest {

    private val gbp = CurrencyUnit.GBP
    private val renderer = CheckoutRendererPosFull(
        object : CheckoutRenderer.View {
            override fun renderSectionEmployeeSelection(displayEmployeeSelection: CheckoutDisplayEmployeeSelection) {}
            override fun renderSectionPaymentMethods(displayPaymentMethods: CheckoutDisplayPaymentMethods) {}
            override fun renderSectionPrepayment(displayPrepayment: CheckoutDisplayPrepayment) {}
            override fun renderSectionTotal(displayTotal: CheckoutDisplayTotal) {}
            override fun showErrorNoPayments() {}
            override fun showErrorNotEnoughPaid() {}
        },
        object : CheckoutRenderer.StringResource {
            override fun titleTotalToPay() = "To pay"
            override fun titleTotalPaidWithTip() = "Paid"
            override fun titleTotalChange() = "Change"
        })

    @Test
    fun aCashPaymentOnAPrepaidCheckoutLeavesCardAndVoucherToPayTheRest() {
        // Only the named fields differ from the empty output. The amounts are set independently,
        // so the 15.00 to pay is not derived from 50.00 − 10.00 here.
        val output = CheckoutPaymentsCalculator.Output.empty().copy(
            subtotalAmount = Price(50.0, gbp),
            prepaidAmount = Price(10.0, gbp),
            toPayAmount = Price(15.0, gbp),
            paymentsDetails = CheckoutPaymentsCalculator.PaymentsDetails.empty().copy(paymentsQuantity = 1, paymentsQuantityInCash = 1)
        )

        // The only payment detail set is one payment, made in cash.
        assertEquals(CheckoutDisplayPaymentMethods(true, false, true, true), renderer.renderPaymentMethods(output))
        // The prepayment display carries the 50.00 subtotal and the 10.00 prepaid amount through
        // unchanged.
        assertEquals(
            CheckoutDisplayPrepayment(true, true, Price(50.0, gbp), true, Price(10.0, gbp)),
            renderer.renderPrepayment(output)
        )
        // With 15.00 still to pay, the total takes the "To pay" title rather than the paid or
        // change titles.
        assertEquals(CheckoutDisplayTotal(false, "To pay", Price(15.0, gbp)), renderer.renderTotal(output))
    }
}
