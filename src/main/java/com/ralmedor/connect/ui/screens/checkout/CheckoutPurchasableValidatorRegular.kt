/*
 * Accepts a draft only when it has at least one checkout service. With an empty service list it
 * returns false and, when asked to and a listener is set, shows the no-services error.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft

class CheckoutPurchasableValidatorRegular(val errorDialogsListener: CheckoutValidator.ErrorDialogsListener? = null) :
    CheckoutValidator.PurchasableItemsValidator {

    override fun arePuchasableItemsAddedToDraft(checkoutDraft: CheckoutDraft, showErrorDialog: Boolean): Boolean {
        return if (checkoutDraft.checkoutServices.isEmpty()) {
            if (showErrorDialog) errorDialogsListener?.showNoServicesError()
            false
        } else {
            true
        }
    }
}
