/*
 * Carries POS day status: either day string may be null, while the cash balance is always
 * required.
 */
package com.ralmedor.connect.data.storage.entities.response

data class PosStatusResponse(
    val openDay: String?,
    val lastClosedDay: String?,
    val cashBalance: Double
)
