/*
 * String helpers for cleaning text input: remove square brackets, remove all whitespace, or turn
 * blank input into null.
 */
package com.ralmedor.connect

fun String.cleanUpStringArray() : String = this.replace("[", "").replace("]", "")

fun String.removeEmptySpaces() : String = this.replace("\\s".toRegex(), "")

/**
 * "  ab " becomes "ab", while "   " or "" becomes null.
 */
fun String.nullOnEmptyTextInput(): String? {
    return when (this.trim().length) {
        0 -> {
            null
        }
        else -> {
            this.trim()
        }
    }

}
