/*
 * Lists four point-of-sale operation kinds: checkout, refund, and cash deposit or withdrawal.
 */
package com.ralmedor.connect.data.storage.entities.pos

enum class PosTssOperationType {
    CHECKOUT, REFUND, CASH_DEPOSIT, CASH_WITHDRAWAL
}
