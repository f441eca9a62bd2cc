/*
 * Order access backed by the API and the local database. getDecodeOrderMetadata only maps the
 * decoded-hash response through DecodedOrderHashMapper, while getOrderMetadata also writes the
 * full order into the database before mapping it to metadata.
 */
package com.ralmedor.connect.data.repository

import com.squareup.sqlbrite.BriteDatabase
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.Order
import com.ralmedor.connect.data.storage.entities.Session
import rx.Single

class OrderRepositoryImpl(
    private val api: ConnectApi,
    private val database: BriteDatabase
) : OrderRepository {

    override fun getDecodeOrderMetadata(orderHash: String): Single<Order.DecodedMetadata> {
        return api.getDecodedOrder(orderHash)
            .map(DecodedOrderHashMapper::toDecodedMetadata)
    }

    override fun getOrderMetadata(session: Session, supplierId: Long, orderId: Long): Single<Order.Metadata> {
        // The database write happens inside map, so it runs when the API result is emitted,
        // metadata is emitted only after storing, and an exception from the write reaches the
        // subscriber as an error.
        return api.getOrder(supplierId, orderId)
            .map { order ->
                DbWriter(database)
                    .store(order, session.venueId, session.getEmployeeManager(), session.getOffers())

                Order.Metadata.from(order)
            }
    }
}
