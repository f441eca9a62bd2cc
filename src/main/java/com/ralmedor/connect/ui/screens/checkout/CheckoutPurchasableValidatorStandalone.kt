package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft

class CheckoutPurchasableValidatorStandalone(
    private val errorDialogsListener: CheckoutValidator.ErrorDialogsListener? = null,
) : CheckoutValidator.PurchasableItemsValidator {

    /**
     * Verifies if there are any purchasable items added to Draft
     * @param checkoutDraft - Draft with services, products & vouchers
     * @param showErrorDialog - flag which determines if error message dialog should be shown in case of failed verification
     * @return result - true if verification has succeeded, false otherwise
     */
    override fun arePuchasableItemsAddedToDraft(checkoutDraft: CheckoutDraft, showErrorDialog: Boolean): Boolean {
        // Fails only when both the product and voucher lists are empty; a single item in either
        // list passes.
        if (checkoutDraft.productItems.isEmpty() && checkoutDraft.voucherItems.isEmpty()) {
            if (showErrorDialog) {
                // With no listener attached the dialog is skipped, but the result is still false.
                errorDialogsListener?.showNoPurchasableItems()
            }

            return false
        }

        return true
    }
}
