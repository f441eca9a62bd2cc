/*
 * Keeps the cash amount the user counted and the amount expected in the drawer, and pushes
 * formatted amounts and their difference to the view. init sets both values and refreshes
 * everything, changeEnteredAmount updates the counted amount, and save/restore carry them across
 * recreation. When showCashBalance is false, the view hides amounts and difference, and only the
 * listener's enable flag still reflects input.
 */
package com.ralmedor.connect.ui.screens.closeday

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.views.widget.PriceFormatter

import org.joda.money.CurrencyUnit

class CloseDayPriceWatcher(
        private val view: ViewProvider<out View>,
        private val listener: Listener,
        private var priceFormatter: PriceFormatter,
        private val currencyUnit: CurrencyUnit,
        private val showCashBalance: Boolean) {

    /**
     * Null means nothing has been entered yet, which keeps day close disabled; amountEntered()
     * reports zero instead.
     */
    private var amountEntered: Price? = null
    private var amountInDrawer: Price = Price(0.0, currencyUnit)

    fun formatPrice(amount: Price): String {
        // A negative amount is formatted from its absolute value with the minus sign placed before
        // the currency, e.g. -5 becomes "-" plus the formatted 5.
        return if (amount.money.isPositiveOrZero) priceFormatter.formatWithCurrencyInFront(amount, false)
        else "-" + priceFormatter.formatWithCurrencyInFront(Price(amount.money.amount.abs().toDouble(), currencyUnit), false)
    }

    fun amountEntered() = amountEntered ?: Price(0.0, currencyUnit)

    fun amountInDrawer() = amountInDrawer

    fun updateCashContainer() {
        if (showCashBalance) {
            view.get()?.showExpectedCashContainer()
        } else {
            view.get()?.hideExpectedCashContainer()
        }
    }

    fun notifyListener(amountEntered: Price?) {
        listener.enableDayClose(amountEntered != null)
    }

    /**
     * Examples: entered 50, expected 30 gives 20; entered 50, expected -20 gives 70.
     */
    fun calculateDifference(priceEntered: Price, priceExpected: Price): Price {
        val entered = priceEntered.money
        val expected = priceExpected.money

        return Price(
                when {
                    expected.isPositiveOrZero -> entered - expected
                    // A negative expected amount is added back as its absolute value
                    else -> expected.abs() + entered
                }
        )
    }

    /**
     * Unlike init, this does not touch the expected-cash container.
     */
    fun changeEnteredAmount(amountEntered: Price) {
        this.amountEntered = amountEntered

        val amountDiff = calculateDifference(amountEntered, amountInDrawer)

        notifyListener(amountEntered)
        updateDifference(amountEntered, amountDiff)
        updateAmounts()
    }

    fun updateDifference(amountEntered: Price?, amountDiff: Price) {
        if (!showCashBalance) {
            view.get()?.hideDifference()

        } else {
            if (amountEntered == null) {
                val amountNotEntered = Price(0.0, currencyUnit)
                view.get()?.showDifference(visible = false, amountDiff = amountNotEntered, formattedAmountDiff = formatPrice(amountNotEntered))
            } else {
                // With balance shown, the difference stays hidden while the entered amount is
                // exactly zero.
                view.get()?.showDifference(!amountEntered.money.isZero, amountDiff, formatPrice(amountDiff))
            }
        }
    }

    fun updateAmounts() {
        if (showCashBalance) {
            view.get()?.showAmounts(amountEntered, format(amountEntered), amountInDrawer, format(amountInDrawer))
        } else {
            view.get()?.hideAmounts()
        }
    }

    /**
     * A null price gives an empty string, so no amount text is shown before input.
     */
    fun format(price: Price?): String {
        return if (price == null) {
            ""
        } else {
            formatPrice(price)
        }
    }

    /**
     * JvmOverloads lets Java callers use the defaults, zero for the drawer and no entered amount.
     */
    @JvmOverloads
    fun init(amountEntered: Price? = null, amountInDrawer: Price = Price(0.0, currencyUnit)) {
        this.amountEntered = amountEntered
        this.amountInDrawer = amountInDrawer

        val amountDiff = calculateDifference(amountEntered ?: Price(0.0, currencyUnit), amountInDrawer)

        notifyListener(amountEntered)
        updateCashContainer()
        updateDifference(amountEntered, amountDiff)
        updateAmounts()
    }

    fun isAmountEntered() = amountEntered != null

    /**
     * Only the fields are restored; the view and listener are refreshed only by a later init or
     * changeEnteredAmount.
     */
    fun restoreInstance(instanceCache: InstanceCache) {
        amountEntered = instanceCache.amountEntered
        amountInDrawer = instanceCache.amountInDrawer
    }

    fun saveInstance(): InstanceCache {
        return InstanceCache(amountEntered, amountInDrawer)
    }

    data class InstanceCache(
            val amountEntered: Price?,
            val amountInDrawer: Price
    )

    interface Listener {
        fun enableDayClose(enable: Boolean)
    }

    interface View {
        fun showExpectedCashContainer()
        fun hideExpectedCashContainer()

        fun showAmounts(amountEntered: Price?, formattedAmountEntered: String, amountInDrawer: Price, formattedAmountInDrawer: String)
        fun hideAmounts()

        fun showDifference(visible: Boolean, amountDiff: Price, formattedAmountDiff: String)
        fun hideDifference()
    }
}
