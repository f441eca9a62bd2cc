/*
 * Derives a CustomerSource from history entries; only customerHistorySource checks the channel
 * code for a Google booking before falling back to the booking actor.
 */
@file:JvmName("CustomerSourceKt")

package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerHistory

/**
 * An empty history gives UNDEFINED instead of letting last() throw; otherwise the last entry
 * decides.
 */
fun Customer.customerSource(): CustomerSource {
    if (history.isEmpty()) return CustomerSource.UNDEFINED

    return history.last().customerSource()
}

fun CustomerHistory.customerSource(): CustomerSource {
    return CustomerSource.from(bookingActor)
}

fun CustomerHistory.customerHistorySource(): CustomerSource {
    if (channelCode.isBookWithGoogle()) return CustomerSource.GOOGLE

    return CustomerSource.from(bookingActor)
}
