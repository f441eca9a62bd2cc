package com.ralmedor.connect.util

/**
 * Attempts parsing the input boolean-as-a-string. If passed an empty string, returns false.
 *
 * @return The boolean value of the string, or false if the string is empty
 */
fun String.booleanOrFalse() = StringUtils.booleanOrFalse(this)
