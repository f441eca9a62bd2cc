/*
 * Adapts the refund-cancel callback to the (Price, Price) -> Unit shape, so the dialog can hand it
 * to SumInDrawerChecker.checkIfEnoughAmount as one of its two price actions. When invoked, it
 * closes the dialog and then passes the current notes text and the captured operation observable
 * to the callback.
 */
package com.ralmedor.connect.ui.dialogs

import android.widget.EditText
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.response.TssOperation
import rx.Observable

/**
 * Dismisses the dialog and runs the cancel transaction action with the entered notes.
 *
 */
class CancelRefundAction(private val dialog: IssueRefundDialogPosFull, private val actionCancelTransaction: (notes: String, promiseOperation: Observable<TssOperation>) -> Unit, private val viewInputNotes: EditText, private val operation: Observable<TssOperation>) : (Price, Price) -> Unit {
    /**
     * Both prices are ignored. The notes are read when this runs, not when the action is built, so
     * the callback gets whatever text the field holds at that moment.
     */
    fun dismissAndCancel(@Suppress("UNUSED_PARAMETER") amountNeededInDrawer: Price, @Suppress("UNUSED_PARAMETER") amountInDrawer: Price) {
        dialog.dismiss()
        actionCancelTransaction(viewInputNotes.text.toString(), operation)
    }

    /**
     * Only forwards, so the instance can be passed wherever a two-price action is expected.
     */
    override fun invoke(amountNeededInDrawer: Price, amountInDrawer: Price) {
        this.dismissAndCancel(amountNeededInDrawer, amountInDrawer)
    }
}
