package com.ralmedor.connect.data.storage.entities.response

/**
 * Holds only the aggregate total, with no per-transaction breakdown of cash.
 */
data class CashSummary(
    /** Total amount of cash. */
    val total: Float
)
