/*
 * Shows a list of likely duplicate customers and reports the user's choice. There are two ways in:
 * duplicateSelectionDialog wraps the dialog in an Observable that emits one DuplicateAction and
 * then completes, and showDialog runs plain callbacks instead. In both, the adapter's listener
 * forwards a row pick or an "add anyway" tap and then dismisses the dialog.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.ui.ViewProvider
import lib.com.ralmedor.connect.R
import lib.com.ralmedor.connect.ui.views.screens.customer.edit.DuplicateCustomerDialogAdapter
import rx.Observable
import rx.Subscriber
import rx.functions.Action0
import rx.functions.Action1

class DuplicateCustomerSelectorImpl(private val viewProvider: ViewProvider<out View>) : DuplicateCustomerSelector {

    override fun duplicateSelectionDialog(duplicateCustomers: List<CustomerResponse>): Observable<DuplicateAction> {
        // If no view is available there is no Context to build the dialog from, so the error is
        // returned without showing anything.
        if (viewProvider.get() == null) return Observable.error(IllegalStateException("Context not available to build dialog"))

        val ctx = viewProvider.get()!!.context
        // The dialog is built and shown once per subscription, so subscribing twice opens two
        // dialogs.
        return Observable.create { subscriber ->
            showDuplicateDialog(ctx, duplicateCustomers, subscriber)
        }
    }

    companion object {

        /**
         * Called from the dialog's dismiss listener, so any dismissal ends the stream; after
         * cancelling with back or an outside tap, it completes with no item.
         */
        private fun completeOnDismiss(subscriber: Subscriber<in DuplicateAction>, di: DialogInterface) {
            subscriber.onCompleted()
        }

        /**
         * The subscriber receives at most one onNext, because each listener path dismisses the
         * dialog right after emitting, and dismissing completes the stream.
         */
        private fun showDuplicateDialog(context: Context, duplicateCustomers: List<CustomerResponse>, subscriber: Subscriber<in DuplicateAction>) {
            val adapter = DuplicateCustomerDialogAdapter(context, duplicateCustomers)
            val dialog = MaterialDialog.Builder(context)
                    .title(context.getString(R.string.duplicate_customer_dialog_title))
                    .content(context.getString(R.string.duplicate_customer_dialog_subtitle))
                    .adapter(adapter, null)
                    .autoDismiss(true)
                    .dismissListener { di -> completeOnDismiss(subscriber, di) }
                    .build()
            adapter.setListener(object : DuplicateCustomerDialogAdapter.Listener {
                override fun onSelectCustomer(customer: CustomerResponse) {
                    subscriber.onNext(ActionSelectCustomer(customer))
                    // The choice is emitted before the dismiss, so onNext always comes before the
                    // onCompleted fired by the dismiss listener.
                    dialog.dismiss()
                }

                override fun onAddAnyway() {
                    subscriber.onNext(ActionAddAnyway())
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        /**
         * Callback variant without a dismiss listener: if the dialog is cancelled without a
         * choice, neither action runs.
         */
        @JvmStatic
        fun showDialog(
                context: Context,
                duplicateCustomers: List<CustomerResponse>,
                actionSelectCustomer: Action1<CustomerResponse>,
                actionAddAnyway: Action0) {

            val adapter = DuplicateCustomerDialogAdapter(context, duplicateCustomers)
            val dialog = MaterialDialog.Builder(context)
                    .title(context.getString(R.string.duplicate_customer_dialog_title))
                    .content(context.getString(R.string.duplicate_customer_dialog_subtitle))
                    .adapter(adapter, null)
                    .autoDismiss(true)
                    .build()
            adapter.setListener(object : DuplicateCustomerDialogAdapter.Listener {
                override fun onSelectCustomer(customer: CustomerResponse) {
                    actionSelectCustomer.call(customer)
                    dialog.dismiss()
                }

                override fun onAddAnyway() {
                    actionAddAnyway.call()
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }
}
