/*
 * Passes a customer to VoidObservable.forward so that flatMap turns a Customer stream into
 * Observable<Void>, as delete does.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.util.rx.VoidObservable
import rx.Observable

internal object ForwardCustomerFunction : (Customer) -> @JvmSuppressWildcards Observable<Void> {
    override fun invoke(incoming: Customer): Observable<Void> = VoidObservable.forward(incoming)
}
