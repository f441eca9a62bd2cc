/*
 * Turns any load error into null, so getRecents can skip one bad id without failing.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.customer.Customer

internal object NullOnErrorFunction : (Throwable) -> @JvmSuppressWildcards Customer? {
    override fun invoke(error: Throwable): Customer? = null
}
