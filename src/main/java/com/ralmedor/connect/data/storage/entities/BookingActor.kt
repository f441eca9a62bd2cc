/*
 * Enumerates the parties that can make a booking. Gson maps the first three constants from
 * same-named JSON strings. NONE has no serialized name and stands for missing or unrecognised
 * values. The companion offers a named factory for each booking route and a case-insensitive
 * parser.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

enum class BookingActor {
    @SerializedName("CUSTOMER")
    CUSTOMER,
    @SerializedName("SUPPLIERS_CUSTOMER")
    SUPPLIERS_CUSTOMER,
    @SerializedName("SUPPLIER")
    SUPPLIER,
    NONE;

    companion object {
        @JvmStatic
        fun asMarketplaceBooking(): BookingActor = CUSTOMER

        @JvmStatic
        fun asWidgetBooking(): BookingActor = SUPPLIERS_CUSTOMER

        @JvmStatic
        fun asConnectBooking(): BookingActor = SUPPLIER

        @JvmStatic
        fun fromString(bookingActorAsString: String?): BookingActor {
            // The input is compared with constant names ignoring case, so "supplier" gives
            // SUPPLIER. Null and any other text give NONE.
            return if (bookingActorAsString == null) {
                NONE
            } else if (CUSTOMER.name.equals(bookingActorAsString, ignoreCase = true)) {
                CUSTOMER
            } else if (SUPPLIERS_CUSTOMER.name.equals(bookingActorAsString, ignoreCase = true)) {
                SUPPLIERS_CUSTOMER
            } else if (SUPPLIER.name.equals(bookingActorAsString, ignoreCase = true)) {
                SUPPLIER
            } else {
                NONE
            }
        }
    }
}
