/*
 * Copies the appointment and staff details of a CheckoutServiceSub into a flat ServiceSubItem.
 * ServiceItem.from calls the list overload to build a service's constituents, keeping their order.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.internal.CheckoutServiceSub

data class ServiceSubItem(
    val appointmentId: Long,
    val appointmentDate: String,
    val serviceSkuId: Long,
    val name: String,
    val employeeName: String
) {

    companion object {
        /*
            Factories
         */
        fun from(checkoutServiceSubs: List<CheckoutServiceSub>):List<ServiceSubItem> =
            checkoutServiceSubs.map {
                from(it)
            }

        /**
         * Arguments are passed by position, so reordering the constructor parameters would
         * silently swap values of the same type, such as the two Longs.
         */
        fun from(checkoutServiceSub: CheckoutServiceSub) =
            ServiceSubItem(
                checkoutServiceSub.appointmentId,
                checkoutServiceSub.appointmentDate,
                checkoutServiceSub.serviceSkuId,
                checkoutServiceSub.name,
                checkoutServiceSub.employeeName
            )
    }

}
