/*
 * Four payment states: none, prepaid, unpaid and paid at the venue.
 */
package com.ralmedor.connect.data.storage.entities

enum class PaymentType {
    NONE,
    PREPAID,
    UNPAID,
    PAID_AT_VENUE
}
