package com.ralmedor.connect.util

/**
 * Joins values into one string with a separator between each two.
 */
class Joiner private constructor(private val separator: String) {

    fun join(values: Iterable<*>): String = values.joinToString(separator)

    companion object {
        @JvmStatic
        fun on(separator: String) = Joiner(separator)
    }
}
