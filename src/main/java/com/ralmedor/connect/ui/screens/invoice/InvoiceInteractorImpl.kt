/*
 * Implements the invoice interactor by passing the supplier id straight to the API's
 * supplier-invoice call and returning that Observable unchanged.
 */
package com.ralmedor.connect.ui.screens.invoice

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.response.InvoicesResponse

import lib.com.ralmedor.connect.ui.views.invoice.InvoiceInteractor

import rx.Observable

class InvoiceInteractorImpl(private val api: ConnectApi) : InvoiceInteractor {

    override fun getInvoices(supplierId: Long): Observable<InvoicesResponse> =
            api.getSupplierInvoices(supplierId)
}
