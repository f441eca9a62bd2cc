/*
 * Collects product fields one setter at a time and turns them into a CheckoutProduct once the name
 * is non-empty and the price is not negative. The price and quantity setters clamp their input: a
 * negative price becomes zero, and a quantity below 1 becomes 1. The increment, decrement and
 * text-parsing paths all go through that quantity floor. create builds a new product from the held
 * fields. updateProduct instead takes originalPrice and inventory from an existing product. Both
 * throw IllegalStateException when isValid fails.
 */
package com.ralmedor.connect.ui.screens.product

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import org.joda.money.CurrencyUnit

class CheckoutProductCreator(private val currencyUnit: CurrencyUnit) {

    /**
     * Stays -1 until changeId is called, and create passes whatever is held.
     */
    var id: Long = -1
        private set
    var name: String = ""
        private set
    var price: Price = Price(0.0, currencyUnit)
        private set
    private val priceFormatter = PriceFormatter()
    var quantity: Int = 1
        private set
    var inventory: Int? = null
        private set
    var originalPrice: Price? = null
        private set
    var employeeId: Long? = null
        private set
    var discount: Int = 0
        private set

    fun changeDiscount(discount: Int) {
        this.discount = discount
    }

    fun changeEmployeeId(employeeId: Long?) {
        this.employeeId = employeeId
    }

    fun changeId(id: Long) {
        this.id = id
    }

    fun changeInventory(inventory: Int?) {
        this.inventory = inventory
    }

    fun changeName(inputName: String) {
        name = inputName
    }

    fun changePrice(price: Price) {
        // A negative price is swapped for zero in the builder's currency, so a price set here
        // passes isValid's price check.
        this.price = if (price.money.isNegative) Price(0.0, currencyUnit) else price
    }

    fun changeQuantity(quantity: Int) {
        // Floors at 1, so calling decrementQuantity at quantity 1 leaves it at 1.
        this.quantity = if (quantity < 1) 1 else quantity
    }

    @Throws(IllegalStateException::class)
    fun create(): CheckoutProduct {
        if (isValid().not()) throw IllegalStateException("Cannot create a valid Checkout Product")

        return CheckoutProduct(id, name, price, quantity, employeeId, discount)
    }

    fun decrementQuantity() {
        changeQuantity(quantity - 1)
    }

    fun incrementQuantity() {
        changeQuantity(quantity + 1)
    }

    /**
     * True when inventory is unknown (null) or below quantity; for example, inventory 3 with
     * quantity 4 is critical, while inventory 4 with quantity 4 is not.
     */
    fun isStockCritical(): Boolean {
        return inventory?.let {
            it < quantity
        } ?: true
    }

    fun isValid(): Boolean {
        return name.isNotEmpty() &&
                price.money.isPositiveOrZero
    }

    /**
     * Null or non-numeric text resets quantity to 1. Numeric text goes through changeQuantity, so
     * "0" or "-5" also end at 1.
     */
    fun quantityFromString(input: String?) {
        input?.let {
            try {
                changeQuantity(it.toInt())
            } catch (e: NumberFormatException) {
                quantity = 1
            }
        } ?: run {
            quantity = 1
        }
    }

    /**
     * originalPrice and inventory come from the passed product; id, name, price, quantity,
     * employeeId and discount come from this builder.
     */
    @Throws(IllegalStateException::class)
    fun updateProduct(checkoutProduct: CheckoutProduct): CheckoutProduct {
        if (isValid().not()) throw IllegalStateException("Cannot update a product")

        return CheckoutProduct(
                id,
                name,
                checkoutProduct.originalPrice,
                price,
                quantity,
                checkoutProduct.inventory,
                employeeId,
                discount
        )
    }
}
