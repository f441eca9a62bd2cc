/*
 * Key-value pair that counts as non-empty only when both key and stringified value are non-empty.
 */
package com.ralmedor.connect

data class CrashlyticsAttribute(
    val key: String?,
    val value: Any?
) {
    fun getValueAsString() = value?.toString() ?: ""
    fun isNotEmpty() = key.isNullOrEmpty().not() && getValueAsString().isNotEmpty()
}
