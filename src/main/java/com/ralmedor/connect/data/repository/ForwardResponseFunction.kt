/*
 * Passes a CustomerResponse to VoidObservable.forward so that fetch can end as Observable<Void>
 * once the response is stored.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.util.rx.VoidObservable
import rx.Observable

internal object ForwardResponseFunction : (CustomerResponse) -> @JvmSuppressWildcards Observable<Void> {
    override fun invoke(incoming: CustomerResponse): Observable<Void> = VoidObservable.forward(incoming)
}
