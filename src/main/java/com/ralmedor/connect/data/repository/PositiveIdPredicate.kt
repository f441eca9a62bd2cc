/*
 * True only for ids above zero; getRecents drops the rest before loading.
 */
package com.ralmedor.connect.data.repository

internal object PositiveIdPredicate : (Long) -> @JvmSuppressWildcards Boolean {
    override fun invoke(id: Long): Boolean = id > 0
}
