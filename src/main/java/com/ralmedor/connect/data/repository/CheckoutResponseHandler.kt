/*
 * Function used as the flatMap step after the checkout API call: with new products it forces a
 * product re-sync before re-emitting the response, otherwise it re-emits the response unchanged.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import rx.Single

internal class CheckoutResponseHandler(
    // if the checkout included new products, we have to ensure that all products are
    // persisted
    private val hasNewProducts: Boolean,
    private val impl: CheckoutRepositoryImpl,
    private val session: Session
) : (CheckoutResponse) -> Single<CheckoutResponse> {

    override fun invoke(response: CheckoutResponse): Single<CheckoutResponse> {
        return if (hasNewProducts) {
            // Clearing the flag is needed because ensureProductsSaved skips the fetch while it is
            // true.
            impl.productsPersisted.set(false)
            impl.ensureProductsSaved(session.venueId)
                .andThen(Single.just(response))
        } else {
            Single.just(response)
        }
    }
}
