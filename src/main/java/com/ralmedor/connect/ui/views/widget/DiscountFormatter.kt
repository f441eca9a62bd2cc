/*
 * Handles a backspace on a percentage by stripping "%" and dropping the last digit; one digit or
 * less gives 0.
 */
package com.ralmedor.connect.ui.views.widget

object DiscountFormatter {

    /**
     * Format percentage value like:
     * ```
     * 12 -> 1,
     * 123 -> 12,
     * 89% -> 8,
     *```
     */
    fun applyKeyDeleteFormatting(input: String): Int {
        val valueToClear = input.replace("%", "")
        if (valueToClear.length <= 1) return 0

        return if (valueToClear.length > 1) {
            val shortenValue = valueToClear.substring(startIndex = 0, endIndex = valueToClear.lastIndex)
            // A leftover that is not all digits, such as "1." from "1.5", throws
            // NumberFormatException here.
            shortenValue.toInt()
        } else {
            0
        }
    }

}
