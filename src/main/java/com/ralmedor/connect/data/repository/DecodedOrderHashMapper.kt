/*
 * Stateless singleton converting a decoded order hash response into Order.DecodedMetadata; invoke
 * only delegates to toDecodedMetadata, so it works as a function value or method reference.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Order
import com.ralmedor.connect.data.storage.entities.response.DecodedOrderHashResponse

object DecodedOrderHashMapper : (DecodedOrderHashResponse) -> Order.DecodedMetadata {
    override fun invoke(order: DecodedOrderHashResponse): Order.DecodedMetadata {
        return toDecodedMetadata(order)
    }

    fun toDecodedMetadata(order: DecodedOrderHashResponse): Order.DecodedMetadata {
        return Order.DecodedMetadata.from(order)
    }
}
