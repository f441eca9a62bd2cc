/*
 * Declares the calls the customer details presenter makes on its view: show a customer with
 * contacts shown or hidden, confirm a deletion, and toggle progress.
 */
package com.ralmedor.connect.ui.screens.customer.details

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.core.view.AndroidView

import rx.functions.Action0

interface CustomerDetailsView : AndroidView {
    fun setCustomerDetails(customer: Customer, contactsVisible: Boolean)

    fun showConfirmationDialog(callback: Action0)

    fun setProgressVisible(visible: Boolean)
}
