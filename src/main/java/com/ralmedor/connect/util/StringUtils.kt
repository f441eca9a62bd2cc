package com.ralmedor.connect.util

import java.util.Locale

object StringUtils {
    fun booleanOrFalse(booleanAsString: String): Boolean =
        if (booleanAsString.isNotEmpty()) {
            // toBoolean gives true only for "true" in any case; every other text gives false.
            booleanAsString.toBoolean()
        } else {
            false
        }

    fun capitalizeFirstLetter(inputString: String?): String {
        return if (!inputString.isNullOrEmpty()) {
            // Locale.ROOT keeps casing independent of the device language. For example,
            // "HELLO_WORLD" becomes "Hello world", and null or empty gives "".
            inputString.substring(0, 1).toUpperCase(Locale.ROOT) + inputString.substring(
                1,
                inputString.length
            ).toLowerCase(Locale.ROOT).replace("_", " ")
        } else {
            ""
        }
    }

    /**
     * Example.
     * Inputs: `James Bond` or `Emil Čarnel` or `   John   Doe`
     * Outputs: `JB` or `EČ` or `JD`
     */
    fun initialsFrom(inputName: String): String =
        inputName
            .split(" ")
            .filter { it.isNotEmpty() }
            .map { it.substring(0, 1) }
            .map { it.toUpperCase(Locale.ROOT) }
            .take(2)
            .joinToString("")

    /**
     * Useful in cases where we know we're dealing with a numeric value but the field
     * is set as text / string type, and we expect it to be empty sometimes.
     */
    fun parseOrZero(inputNumber: String?): Long {
        return if (inputNumber.isNullOrEmpty()) {
            0
        } else {
            try {
                // A sign is accepted, so "-5" gives -5. Spaces, non-digits or values beyond Long's
                // range fall to 0.
                inputNumber.toLong()
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * Input must be of form "00:00:00", as in "hours:minutes:seconds"
     * Retrieves only the hours and returns them, ignoring minutes and seconds
     */
    fun splitTimeAndTakeHours(input: String): String =
        input.split(":").get(0)

}
