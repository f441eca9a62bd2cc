/*
 * Voucher line item for checkout, implementing PurchasableItem with a fixed VOUCHER type and
 * mutable price, quantity and discount fields.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem
import java.io.Serializable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckoutVoucher(
    override var id: Long = NO_ID,

    override var name: String = "",

    override val originalPrice: Price,

    override var price: Price,

    override var quantity: Int = 0,

    override var inventory: Int? = null,

    override var employeeId: Long? = null,

    override var discount: Int = 0
) : PurchasableItem, Parcelable, Serializable {

    /**
     * Not written to the parcel, so it takes the VOUCHER initializer again after unparceling.
     */
    @IgnoredOnParcel
    override val type: PurchasableItem.ItemType = PurchasableItem.ItemType.VOUCHER

    override fun isPriceChanged(): Boolean {
        // Compares references, so reassigning price to an equal-valued Price instance still counts
        // as changed.
        return originalPrice !== price
    }

    override fun totalPrice(): Price {
        // Multiplies unit price by quantity, for example 10 times 3 gives 30; the default quantity
        // of 0 gives zero.
        return Price(price.money.multipliedBy(quantity.toLong()))
    }

    companion object {
        val NO_ID = -1L
    }
}
