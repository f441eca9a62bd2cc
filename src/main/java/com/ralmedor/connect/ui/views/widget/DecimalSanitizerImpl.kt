/*
 * Turns typed text into one-decimal amounts. It takes the first signed run of digits, commas and
 * dots, strips every separator and moves the decimal point one place left, so each typed digit
 * adds a tenth. Only sanitizeDecimal(String) stores its result in amount, which amount() returns.
 */
package com.ralmedor.connect.ui.views.widget

import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.abs

class DecimalSanitizerImpl : DecimalSanitizer {

    private var amount: Double = 0.0

    override fun amount(): Double = amount

    /**
     * Format numbers like:
     * ```
     * 12 -> 0.1,
     * 1234 -> 12.3,
     * 12345.5 -> 1234.5,
     *```
     */
    fun deleteAndFormatLastDigit(input: String): Double {
        if (input.isEmpty()) return 0.0

        try {
            val matcher = numberPattern.matcher(input)
            if (matcher.find()) {
                val number = matcher.group()
                //remove separators
                val rawString = number.replace(separatorRegex, "").trim()

                // A lone digit leaves nothing once the last one is dropped, so it maps to 0.0.
                if (rawString.length <= 1) return 0.0

                return if (rawString.length > 1) {
                    val shortenValue = rawString.substring(startIndex = 0, endIndex = rawString.lastIndex)
                    BigDecimal(shortenValue).movePointLeft(1).toDouble()
                } else {
                    0.0
                }
            }
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
        }
        return 0.0
    }

    override fun sanitizeDecimal(input: String?): String {
        // Example: "1,234" becomes 1234, then 123.4, which is formatted with the default locale's
        // decimal mark.
        val valueToClear = trimToRawNumber(input ?: "")
                .movePointLeft(1)
                .toDouble()
        amount = valueToClear
        return "%.1f".format(valueToClear)
    }

    fun trimToRawNumber(input: String): BigDecimal {
        if (input.isEmpty()) return BigDecimal.ZERO
        return try {
            val isNegative = input.startsWith("-")
            val matcher = numberPattern.matcher(input)

            if (matcher.find()) {
                val number = matcher.group()
                val clearNumber = number.replace(separatorRegex, "").trim()
                // The sign is read from the whole input, so "- 5", which matches only "5", still
                // yields -5.
                if (isNegative && !clearNumber.startsWith("-")) BigDecimal(clearNumber).negate()
                else BigDecimal(clearNumber)
            } else {
                BigDecimal.ZERO
            }
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
            return BigDecimal.ZERO
        }
    }

    /**
     * The limit is tested before abs, so 150.0 gives "0.0" but -150.0 gives "150.0".
     */
    override fun sanitizeDecimal(input: Double) = if (input > 99.9) "%.1f".format(0.0) else "%.1f".format(abs(input))

    companion object {
        @JvmField
        val numberPattern: Pattern = Pattern.compile("[-]?[0-9.,]+")
        @JvmField
        val separatorRegex = Regex("[,.]+")
    }

}
