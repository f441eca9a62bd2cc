/*
 * Parcelable line item for a checkout summary, built from a PurchasableItem by the companion
 * factories. The single-item factory copies name, quantity and the price amount, and maps the
 * NO_ID id to null. Inventory is left at its null default.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import kotlin.jvm.JvmStatic

@Parcelize
data class CheckoutSummaryProductItem(
        val venueProductId: Long? = null, // null when the source item id is -1
        val description: String = "",
        val quantity: Int = 0,
        val unitPrice: Double = 0.0,
        val inventory: Int? = null

) : Parcelable {
    companion object {
        @JvmStatic
        fun from(checkoutProduct: PurchasableItem): CheckoutSummaryProductItem {
            return CheckoutSummaryProductItem(
                    venueProductId = if (checkoutProduct.id == PurchasableItem.NO_ID) null else checkoutProduct.id,
                    description = checkoutProduct.name,
                    quantity = checkoutProduct.quantity,
                    unitPrice = checkoutProduct.price.amount
            )
        }

        @JvmStatic
        fun from(purchasableItems: List<PurchasableItem>): List<CheckoutSummaryProductItem> {
            // Maps each item through the single-item factory, keeping order; an empty input gives
            // an empty list.
            return purchasableItems.map { next ->
                from(next)
            }
        }
    }
}
