/*
 * Parses free-form price text into a Price. It takes the first run of digits and separators and
 * removes every comma and dot, which leaves an integer count of minor units. It then shifts that
 * integer two places left. The Double overload first formats with two fraction digits so the same
 * path applies: 12.5 becomes "12.50", then 1250, then 12.50.
 */
package com.ralmedor.connect.ui.views.widget

import com.ralmedor.connect.data.storage.entities.Price
import org.joda.money.CurrencyUnit
import java.math.BigDecimal
import java.util.regex.Pattern

class PriceSanitizer constructor(
  private val priceFormatter: PriceFormatter,
  private val currencyUnit: CurrencyUnit
) {

  fun sanitizePrice(priceInput: String?): Price {
    return decimalToPrice(trimToRawNumber(priceInput ?: ""))
  }

  fun sanitizePrice(priceInput: Double): Price {
    return sanitizePrice(priceFormatter.format(BigDecimal(priceInput), true, currencyUnit))
  }

  internal fun decimalToPrice(decimal: BigDecimal): Price {
    // the raw number holds minor units, so shift two decimal places
    val dec = decimal.movePointLeft(2)
    return priceFormatter.fromDecimal(dec, currencyUnit)
  }

  internal fun trimToRawNumber(input: String): BigDecimal {
    if (input.isEmpty()) {
      return BigDecimal.ZERO
    }
    try {
      // The sign comes only from a leading "-" on the whole input.
      val isNegative = input.startsWith("-")
      val matcher = AMOUNT_PATTERN.matcher(input)
      return if (matcher.find()) {
        // Both separator kinds are dropped: "1.234,56" becomes "123456", which is 1234.56 after
        // the shift.
        val cleanedInput = matcher.group().replace(SEPARATOR_REGEX, "").trim()
        if (isNegative) {
          BigDecimal(cleanedInput).abs().negate()
        } else {
          BigDecimal(cleanedInput)
        }
      } else {
        // Input with no digits or separators yields zero.
        BigDecimal.ZERO
      }
    } catch (e: NumberFormatException) {
      e.printStackTrace()
      return BigDecimal.ZERO
    }

  }

  companion object {
    private val SEPARATOR_REGEX = "[,.]+".toRegex()
    // this regex will find any amount and group together
    // a '-' is required for a negative number
    private val AMOUNT_PATTERN = Pattern.compile("[-]?[0-9.,]+")

  }

}
