/*
 * Reads a customer's id and passes null through, so recents can be saved as a list of ids.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.customer.Customer

internal object CustomerIdExtractor : (Customer?) -> @JvmSuppressWildcards Long? {
    override fun invoke(incoming: Customer?): Long? = incoming?.id
}
