/*
 * Chooses which of three receipt layouts the view shows. bindReceipt both redraws and replaces the
 * stored receipt, so a later onAttach redraws the newest one using the permission it is given.
 */
package com.ralmedor.connect.receipt

import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.ViewProvider

/**
 * Decides how a receipt is shown
 *
 * It takes the refund state of the receipt, the refund permission and the POS type into account
 */
class TransactionDetailsRedrawer(
    private val view: ViewProvider<out View>,
    private val posType: Venue.PosType,
    private val customer: Customer,
    private var receipt: Receipt
) {

    interface View {
        fun showRefundedReceipt(receipt: Receipt, cancellationId: Long)
        fun showUnrefundedReceipt(receipt: Receipt)
        fun showUnrefundableReceipt(receipt: Receipt)
    }

    /**
     * Set by onAttach and read by every later bindReceipt call.
     */
    var hasRefundPermission: Boolean = false

    fun onAttach(hasRefundPermission: Boolean) {
        this.hasRefundPermission = hasRefundPermission
        bindReceipt(receipt = receipt)
    }

    fun onDetach() {
    }

    fun bindReceipt(receipt: Receipt) {
        this.receipt = receipt
        // Branch order matters: a refunded receipt shows as refunded even without permission, and
        // it must carry a cancellationId or the !! throws.
        when {
            receipt.isRefunded() -> {
                view.get()?.showRefundedReceipt(
                    receipt = receipt,
                    cancellationId = receipt.cancellationId!!
                )
            }
            // Example: a LITE venue, with permission granted and no cancellationId, falls through
            // to the unrefundable view.
            hasRefundPermission && (posType != Venue.PosType.LITE || receipt.cancellationId != null) -> {
                view.get()?.showUnrefundedReceipt(receipt)
            }
            else -> {
                view.get()?.showUnrefundableReceipt(receipt)
            }
        }
    }
}
