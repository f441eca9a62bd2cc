/*
 * True only for a non-null customer; getRecents uses it to drop ids whose load failed.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.customer.Customer

internal object NonNullPredicate : (Customer?) -> @JvmSuppressWildcards Boolean {
    override fun invoke(customer: Customer?): Boolean = customer != null
}
