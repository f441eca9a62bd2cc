/*
 * Maps a CustomerResponse to a Customer through Customer.CREATOR.from, as a function object the
 * repository passes to Rx map.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse

internal object CustomerFromResponseFunction : (CustomerResponse) -> @JvmSuppressWildcards Customer {
    override fun invoke(response: CustomerResponse): Customer = Customer.CREATOR.from(response)
}
