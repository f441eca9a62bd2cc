/*
 * Stores a mutable currency code that defaults to GBP, and builds a Joda-Money CurrencyUnit from
 * it on every read.
 */
package com.ralmedor.connect.data.storage.entities

import org.joda.money.CurrencyUnit

class CurrencyInfo @JvmOverloads constructor(var currencyCode: String = DEFAULT_CURRENCY_CODE) {

    val currencyUnit: CurrencyUnit
        get() = CurrencyUnit.of(currencyCode)

    companion object {
        const val CURRENCY_CODE_GBP = "GBP"
        const val CURRENCY_CODE_EUR = "EUR"
        const val CURRENCY_CODE_CHF = "CHF"
        const val CURRENCY_CODE_USD = "USD"
        const val DEFAULT_CURRENCY_CODE = CURRENCY_CODE_GBP

        @JvmStatic
        fun extractCurrencyCodeFromSession(session: Session?): String {
            // A null at any step of the session chain yields GBP.
            return session?.userSettings?.currencyInfo?.currencyCode ?: DEFAULT_CURRENCY_CODE
        }
    }
}
