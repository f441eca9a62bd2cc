/*
 * Converts checkout basket items into the item shapes that a checkout request carries. Static
 * helpers map a basket to Product entries tagged with the basket's venue id. They also map a
 * single purchasable item to a ProductItem or a VoucherItem and a service to a ServiceItem, and
 * list overloads apply these single-item versions in order. An id of -1 marks an item that has not
 * been saved yet: hasNewProducts reports whether a basket holds any such item, and fromProduct
 * sends null in place of that id. CheckoutRequest itself only wraps a Checkout.
 */
package com.ralmedor.connect.data.storage.entities.request

import com.ralmedor.connect.data.storage.entities.checkout.Checkout
import com.ralmedor.connect.data.storage.entities.checkout.ProductItem
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableBasket
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem
import com.ralmedor.connect.data.storage.entities.checkout.ServiceItem
import com.ralmedor.connect.data.storage.entities.checkout.ServiceSubItem
import com.ralmedor.connect.data.storage.entities.checkout.VoucherItem
import com.ralmedor.connect.data.storage.entities.internal.CheckoutService

import kotlin.jvm.JvmStatic

data class CheckoutRequest(val checkout: Checkout) {

    companion object {

        @JvmStatic
        fun <T : PurchasableItem> from(purchasableBasket: PurchasableBasket<T>): List<Product> {
            // Each item becomes one Product that carries its price amount as stored, not a
            // discounted total, along with the currency's code.
            return purchasableBasket.items.map {
                Product(
                    it.id,
                    it.name,
                    it.price.amount,
                    it.price.currencyUnit.code,
                    purchasableBasket.venueId
                )
            }.toList()
        }

        /**
         * An id of -1 becomes null, so a new item yields a null id while id 42 passes through
         * unchanged. The price sent is the unit price after discount, not multiplied by quantity.
         */
        @JvmStatic
        fun fromProduct(checkoutProduct: PurchasableItem): ProductItem {
            // The fifth constructor parameter keeps its default value
            return ProductItem(
                checkoutProduct.id.takeUnless { it == -1L },
                checkoutProduct.name,
                checkoutProduct.quantity,
                checkoutProduct.totalUnitPriceWithDiscountApplied().amount,
                employeeId = checkoutProduct.employeeId,
                discount = checkoutProduct.totalDiscount()
            )
        }

        @JvmStatic
        fun fromService(checkoutService: CheckoutService): ServiceItem {
            // Sends the original price, the discounted price and the prepaid amount side by side,
            // and converts the service's constituents through ServiceSubItem.from.
            return ServiceItem(
                checkoutService.name,
                checkoutService.originalPrice.amount,
                checkoutService.priceWithDiscountApplied().amount,
                checkoutService.prepaidPrice.amount,
                ServiceSubItem.from(checkoutService.serviceConstituents),
                checkoutService.totalDiscount()
            )
        }

        @JvmStatic
        fun fromVoucher(checkoutProduct: PurchasableItem): VoucherItem {
            // Unlike fromProduct, this always sends a null id, whatever id the item has.
            return VoucherItem(
                null,
                checkoutProduct.name,
                checkoutProduct.quantity,
                checkoutProduct.totalUnitPriceWithDiscountApplied().amount,
                checkoutProduct.employeeId,
                checkoutProduct.totalDiscount()
            )
        }

        @JvmStatic
        fun <T : PurchasableItem> hasNewProducts(purchasableBasket: PurchasableBasket<T>): Boolean {
            // True when at least one item has id -1; an empty basket gives false.
            return purchasableBasket.items.any { it.id == -1L }
        }

        @JvmStatic
        fun fromVoucher(purchasableItems: List<PurchasableItem>): List<VoucherItem> {
            return purchasableItems.map { fromVoucher(it) }
        }

        @JvmStatic
        fun fromProduct(purchasableItems: List<PurchasableItem>): List<ProductItem> {
            return purchasableItems.map { fromProduct(it) }
        }

        @JvmStatic
        fun fromService(checkoutService: List<CheckoutService>): List<ServiceItem> {
            return checkoutService.map { fromService(it) }
        }
    }

    /**
     * id defaults to null, but from always passes the item's own id, including -1.
     */
    data class Product(
        val id: Long? = null,
        val name: String,
        val amount: Double,
        val currencyCode: String,
        val venueId: Long
    )
}
