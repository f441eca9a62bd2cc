/*
 * Lists the badge kinds a calendar entry can show and maps a payment type plus currency code to
 * the matching payment badge. GBP, EUR and CHF have their own values; any other code falls through
 * to a USD value.
 */
package com.ralmedor.connect.data.storage.entities.calendar

import com.ralmedor.connect.data.storage.entities.PaymentType

enum class EntryBadge {
    UNKNOWN,

    NOTES,

    PREPAID_USD,
    UNPAID_USD,
    PREPAID_GBP,
    UNPAID_GBP,
    PREPAID_EUR,
    PREPAID_CHF,
    UNPAID_EUR,
    UNPAID_CHF,
    COMPLETED_EUR,
    COMPLETED_GBP,
    COMPLETED_CHF,
    /** The warning badge is for when an appointment is unpaid and within one hour of the start */
    WARNING,

    RECURRING_BLOCK,

    RECURRING_APPOINTMENT,

    WALK_IN;

    companion object {
        /**
         * Get the appropriate badge for the given payment and currency
         */
        fun fromPaymentTypeAndCurrencyCode(paymentType: PaymentType, currencyCode: String): EntryBadge =
                when (paymentType) {
                    PaymentType.PREPAID -> when (currencyCode) {
                        "GBP" -> PREPAID_GBP
                        "EUR" -> PREPAID_EUR
                        "CHF" -> PREPAID_CHF
                        else -> PREPAID_USD
                    }
                    PaymentType.UNPAID -> when (currencyCode) {
                        "GBP" -> UNPAID_GBP
                        "EUR" -> UNPAID_EUR
                        "CHF" -> UNPAID_CHF
                        else -> UNPAID_USD
                    }
                    // Pay-at-venue maps to the COMPLETED badges for GBP, EUR and CHF, while other
                    // codes give UNPAID_USD; PREPAID and UNPAID give their own USD value for other
                    // codes, and any other payment type, such as NONE, gives UNKNOWN.
                    PaymentType.PAID_AT_VENUE -> when (currencyCode) {
                        "GBP" -> COMPLETED_GBP
                        "EUR" -> COMPLETED_EUR
                        "CHF" -> COMPLETED_CHF
                        else -> UNPAID_USD
                    }
                    else -> UNKNOWN
                }

        /**
         * Ignores payment type; CalendarApptEntry uses it for completed prepaid, pay-at-venue and
         * no-payment appointments, and a code such as USD yields UNPAID_USD because there is no
         * COMPLETED_USD.
         */
        fun fromPaymentTypeAndCurrencyCodeCompleted(currencyCode: String): EntryBadge =
                when (currencyCode) {
                    "GBP" -> COMPLETED_GBP
                    "EUR" -> COMPLETED_EUR
                    "CHF" -> COMPLETED_CHF
                    else -> UNPAID_USD
                }

        fun warningBadge(): EntryBadge = WARNING

        fun recurringAppointmentBadge(): EntryBadge = RECURRING_APPOINTMENT
    }
}
