package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

/**
 * Common interface class for validation of Checkout Draft
 * Different validators checks various Checkout items from Checkout Draft validity
 */
interface CheckoutValidator {
    /**
     * Returns false when the draft has nothing to sell. showErrorDialog only controls whether the
     * listener is told.
     */
    interface PurchasableItemsValidator {
        fun arePuchasableItemsAddedToDraft(checkoutDraft: CheckoutDraft, showErrorDialog: Boolean): Boolean
    }

    /**
     * True means the draft passes; showing a dialog is an optional side effect.
     */
    interface PaymentsValidator {
        fun checkIfDraftIsPaid(checkoutDraftCalcOutput: CheckoutPaymentsCalculator.Output, showErrorDialog: Boolean): Boolean
    }

    interface ErrorDialogsListener {
        fun showNoServicesError()
        fun showNoPaymentsError()
        fun showPaymentNotEnoughError()
        fun showNoPurchasableItems()
    }

}
