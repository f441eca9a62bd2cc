/*
 * Holds the point-of-sale day status: an optional open day, an optional last closed day and the
 * cash balance as a Price.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.data.storage.entities.response.PosStatusResponse
import com.ralmedor.connect.util.DateTimeHelper
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate

data class PosStatus(
        val openDay: LocalDate?,
        val lastCloseDay: LocalDate?,
        val cashBalance: Price) {

    /**
     * Builds the status from a raw response by parsing both day strings and pairing the balance
     * with the currency the caller supplies.
     */
    constructor(response: PosStatusResponse, currencyUnit: CurrencyUnit) : this(
            DateTimeHelper.parseLocalDate(response.openDay),
            DateTimeHelper.parseLocalDate(response.lastClosedDay),
            Price(response.cashBalance, currencyUnit))

}
