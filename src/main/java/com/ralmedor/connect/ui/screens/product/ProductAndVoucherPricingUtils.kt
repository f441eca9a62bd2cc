/*
 * Pricing helpers that turn a unit price, quantity and discount into totals and display strings. A
 * total is the unit amount times quantity. The discount amount is that total minus
 * CheckoutPaymentsCalculator.calcDiscountedPrice. Formatted results go through PriceFormatter with
 * the currency in front, in the price's own currency.
 */
package com.ralmedor.connect.ui.screens.product

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.ui.views.widget.PriceFormatter

object ProductAndVoucherPricingUtils {
    private val priceFormatter = PriceFormatter()

    /**
     * Example: a unit price of 10 with quantity 3 totals 30, and if calcDiscountedPrice returns
     * 27, this returns 3.
     */
    fun getDiscountPrice(price: Price, quantity: Int, discount: Int): Price {
        return getTotalPrice(price, quantity).minus(
                CheckoutPaymentsCalculator.calcDiscountedPrice(price, quantity, discount)
        )
    }

    fun getFormattedDiscountPrice(price: Price, quantity: Int, discount: Int): String {
        // The minus sign is added as text before the formatted discount amount.
        return "-${priceFormatter.formatWithCurrencyInFront(getDiscountPrice(price, quantity, discount), true, price.currencyUnit)}"
    }

    fun getFormattedPrice(price: Price): String {
        return priceFormatter.formatWithCurrencyInFront(price, true, price.currencyUnit)
    }

    fun getFormattedTotalPrice(price: Price, quantity: Int, discount: Int): String {
        return CheckoutPaymentsCalculator.calcDiscountedPrice(price, quantity, discount).let {
            priceFormatter.formatWithCurrencyInFront(it, true, price.currencyUnit)
        }
    }

    fun getTotalPrice(price: Price, quantity: Int): Price {
        return Price(price.amount * quantity, price.currencyUnit)
    }
}
