/*
 * Contract for loading order metadata for a supplier's order and for resolving an order hash into
 * decoded metadata.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Order
import com.ralmedor.connect.data.storage.entities.Session
import rx.Single

interface OrderRepository {
    fun getOrderMetadata(session: Session, supplierId: Long, orderId: Long): Single<Order.Metadata>
    fun getDecodeOrderMetadata(orderHash: String) : Single<Order.DecodedMetadata>
}
