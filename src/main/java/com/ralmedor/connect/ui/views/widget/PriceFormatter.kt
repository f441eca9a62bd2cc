/*
 * Turns Price amounts into display strings and converts decimals back into Price. Every
 * Price-based method ends in the BigDecimal format overload, which resets the currency and
 * fraction digits on the one shared DecimalFormat before formatting. The front and back variants
 * only add the currency symbol around that result. Because each call rewrites the format's
 * settings, the init settings hold only until the first format call.
 */
package com.ralmedor.connect.ui.views.widget

import com.ralmedor.connect.data.storage.entities.Price
import org.joda.money.CurrencyUnit
import java.math.BigDecimal
import java.text.DecimalFormat

class PriceFormatter @JvmOverloads constructor(
  val decimalFormat: DecimalFormat = DecimalFormat()
) {

  init {
    // With min and max fraction digits both forced to 2 after this pattern, 5 would format as
    // "5.00".
    decimalFormat.applyPattern("#.##")
    decimalFormat.minimumFractionDigits = DEFAULT_DIGITS_AFTER_DECIMAL
    decimalFormat.maximumFractionDigits = DEFAULT_DIGITS_AFTER_DECIMAL
  }

  fun format(price: Price, alwaysShowFraction: Boolean): String {
    return format(price.money.amount, alwaysShowFraction, price.currencyUnit)
  }

  fun formatWithCurrencyInBack(price: Price,
                               alwaysShowFraction: Boolean,
                               currencyUnit: CurrencyUnit = price.currencyUnit): String {
    return format(price, alwaysShowFraction) +
        " " +
        currencyUnit.symbol
  }

  fun formatWithCurrencyInFront(price: Price,
                                alwaysShowFraction: Boolean,
                                currencyUnit: CurrencyUnit = price.currencyUnit): String {
    if (price.money.isNegative) {
      // The sign goes before the symbol, so the amount is negated and formatted as positive; -3.5
      // with alwaysShowFraction gives "-", the symbol, then "3.50".
      return "-" + currencyUnit.symbol + format(Price(-price.getAmount(), price.currencyUnit), alwaysShowFraction)
    }

    return currencyUnit.symbol + format(price, alwaysShowFraction)
  }

  fun fromDecimal(decimal: BigDecimal, currencyUnit: CurrencyUnit): Price {
    // Passes through Double, so the result keeps only double precision.
    return Price(decimal.toDouble(), currencyUnit)
  }

  val decimalSeperator: String
    get() = decimalFormat.decimalFormatSymbols.decimalSeparator.toString()

  fun format(amount: BigDecimal, alwaysShowFraction: Boolean,
             currencyUnit: CurrencyUnit): String {
    decimalFormat.currency = currencyUnit.toCurrency()

    if (!alwaysShowFraction) {
      // A nonzero remainder by one means there is a fractional part: 12.00 gives "12", and 12.5
      // gives "12.50".
      val showDigits = amount.remainder(BigDecimal.ONE).signum() != 0
      decimalFormat.minimumFractionDigits = if (showDigits) DEFAULT_DIGITS_AFTER_DECIMAL else 0
      decimalFormat.maximumFractionDigits = if (showDigits) DEFAULT_DIGITS_AFTER_DECIMAL else 0
    } else {
      decimalFormat.minimumFractionDigits = DEFAULT_DIGITS_AFTER_DECIMAL
      decimalFormat.maximumFractionDigits = DEFAULT_DIGITS_AFTER_DECIMAL
    }

    return decimalFormat.format(amount)
  }

  companion object {
    const val DEFAULT_DIGITS_AFTER_DECIMAL = 2
  }
}
