/*
 * Holds the checkout date, the payment calculator output, an optional tip withdrawal, the voucher
 * total and the prepaid amount. Both amounts default to zero in USD, so callers using another
 * currency must pass them explicitly.
 */
package com.ralmedor.connect.ui.screens.receipt

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate

data class CheckoutPaymentSummary(
    val checkoutDate: LocalDate,
    val checkoutPaymentsCalc: CheckoutPaymentsCalculator.Output,
    val tipWithdrawal: CheckoutResponse.TipWithdrawal?,
    val redeemedVoucherTotal: Price = Price.zero(CurrencyUnit.USD),
    val totalAmountPrePaid: Price = Price.zero(CurrencyUnit.USD),
)
