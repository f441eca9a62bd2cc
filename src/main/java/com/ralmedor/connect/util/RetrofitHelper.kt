/*
 * Joins query values with commas, for example ("a", "b") gives "a,b". Returns null when no values
 * are given.
 */
package com.ralmedor.connect.util

object RetrofitHelper {
    fun listToQuery(vararg values: String): String? =
        listToQuery(values.toList())
    fun listToQuery(values: List<String>): String? =
        if (values.isEmpty()) null else Joiner.on(",").join(values).toString()
}
