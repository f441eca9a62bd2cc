/*
 * Holds what the checkout payment area shows: visibility flags for the container, subtotal and
 * prepayment, and the two amounts.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Price

data class CheckoutDisplayPrepayment(
    val isPaymentContainerVisible: Boolean,
    val isSubtotalVisible: Boolean,
    val subtotalAmount: Price,
    val isPrepaymentVisible: Boolean,
    val prepaymentAmount: Price
) : CheckoutDisplayOutput()
