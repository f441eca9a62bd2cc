/*
 * Converts checkout PurchasableItem entries into parcelable ProductItem records, one per entry.
 * Each record carries the id, name, quantity, unit price, employee and computed total discount.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductItem(
        val venueProductId: Long? = null,
        val description: String = "",
        val quantity: Int = 0,
        val unitPrice: Double = 0.0,
        val inventory: Int? = null,
        val employeeId: Long? = null,
        val discount: Discount? = null
) : Parcelable {
    companion object {
        @JvmStatic
        fun from(checkoutProduct: PurchasableItem): ProductItem {
            // An item that still holds NO_ID gets a null venueProductId. Inventory is always left
            // null here, and unitPrice takes the raw price amount rather than the discounted one.
            return ProductItem(
                    if (checkoutProduct.id == PurchasableItem.NO_ID) null else checkoutProduct.id,
                    checkoutProduct.name,
                    checkoutProduct.quantity,
                    checkoutProduct.price.amount,
                    null,
                    checkoutProduct.employeeId,
                    checkoutProduct.totalDiscount()
            )
        }

        @JvmStatic
        fun from(purchasableItems: List<PurchasableItem>): List<ProductItem> = purchasableItems.map { from(it) }
    }
}
