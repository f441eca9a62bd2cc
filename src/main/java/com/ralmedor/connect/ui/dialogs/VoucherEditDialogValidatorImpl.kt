/*
 * Accepts voucher input only with positive quantity, positive price and nonempty title.
 */
package com.ralmedor.connect.ui.dialogs

class VoucherEditDialogValidatorImpl {
    fun isInputValid(title: String, price: Double, quantity: Int): Boolean {
        return (quantity > 0 && price > 0 && title.isNotEmpty())
    }
}
