/*
 * Display output with visibility flags for the payment method container and the cash, card and
 * voucher options.
 */
package com.ralmedor.connect.ui.screens.checkout

data class CheckoutDisplayPaymentMethods(
        val isPaymentMethodContainerVisible: Boolean,
        val isCashPaymentMethodVisible: Boolean,
        val isCardPaymentMethodVisible: Boolean,
        val isVoucherPaymentMethodVisible: Boolean) : CheckoutDisplayOutput()
