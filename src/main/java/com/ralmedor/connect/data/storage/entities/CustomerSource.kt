/*
 * Names the channel a customer came through and maps a booking actor onto one of those channels.
 */
package com.ralmedor.connect.data.storage.entities

enum class CustomerSource {
    UNDEFINED,

    CONNECT,
    WIDGET,
    MARKETPLACE,
    GOOGLE;

    companion object {
        /**
         * Any actor other than the three listed maps to UNDEFINED.
         */
        @JvmStatic
        fun from(bookingActor: BookingActor): CustomerSource {
            return when (bookingActor) {
                BookingActor.SUPPLIER -> CONNECT
                BookingActor.CUSTOMER -> MARKETPLACE
                BookingActor.SUPPLIERS_CUSTOMER -> WIDGET
                else -> UNDEFINED
            }
        }
    }
}
