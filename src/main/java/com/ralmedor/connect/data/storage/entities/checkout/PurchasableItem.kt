/*
 * Common shape of a checkout line item that can be serialized and parcelled. Its discount-based
 * totals are delegated to CheckoutPaymentsCalculator.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Price
import java.io.Serializable

interface PurchasableItem : Serializable, Parcelable {

    companion object {
        /**
         * This id value means the item has no id. ProductItem maps it to null, and the new-items
         * basket tracks only items that carry it.
         */
        val NO_ID = -1L
    }

    enum class ItemType {
        UNKNOWN,
        PRODUCT,
        VOUCHER
    }

    val id: Long
    var name: String
    var price: Price
    val originalPrice: Price
    var quantity: Int
    var discount: Int
    val type: ItemType
    var inventory: Int?
    fun isPriceChanged(): Boolean
    var employeeId: Long?

    fun totalPrice(): Price
    fun totalPriceWithDiscountApplied(): Price =
        CheckoutPaymentsCalculator.calcDiscountedPrice(price, quantity, discount)
    fun totalUnitPriceWithDiscountApplied(): Price =
        CheckoutPaymentsCalculator.calcDiscountedUnitPrice(price, discount)
    fun totalDiscount(): Discount? =
        CheckoutPaymentsCalculator.calcDiscountAmount(price, quantity, discount)
}
