/*
 * Represents a product line in checkout that can be parcelled or serialized and read through the
 * PurchasableItem interface. The secondary constructors and both factories pass one Price object
 * as both original and current price. Because of that, isPriceChanged reports true only after
 * price is reassigned to a different instance.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutSummaryProductItem
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import org.joda.money.CurrencyUnit

/**
 * Product line item used internally during checkout
 */
@Parcelize
data class CheckoutProduct(
  override val id: Long = NO_ID,
  override var name: String = "",
  override val originalPrice: Price,
  override var price: Price,
  override var quantity: Int = 0,
  override var inventory: Int? = null,
  override var employeeId: Long? = null,
  override var discount: Int = 0
) : PurchasableItem, Parcelable, Serializable {

  // Identity check: any price instance set after creation counts as a change
  override fun isPriceChanged() =
    originalPrice !== price

  /**
   * Discount is not applied here; for example a unit price of 2.50 with quantity 3 gives 7.50, and
   * quantity 0 gives zero.
   */
  override fun totalPrice() = Price(price.money.multipliedBy(quantity.toLong()))

  override val type: PurchasableItem.ItemType = PurchasableItem.ItemType.PRODUCT

  /**
   * Uses NO_ID and no inventory, and puts the same price into both price fields so no change is
   * reported at first.
   */
  constructor(
    name: String,
    price: Price,
    quantity: Int,
    employeeId: Long?,
    discount: Int
  ) : this(
    NO_ID, name, price, price, quantity, null, employeeId, discount
  )

  constructor(
    id: Long,
    name: String,
    price: Price,
    quantity: Int,
    employeeId: Long?,
    discount: Int
  ) : this(
    id, name, price, price, quantity, null, employeeId, discount
  )

  companion object {
    const val NO_ID = -1L

    // Starts a product line at quantity 1 with no discount, keeping the product's inventory.
    fun from(product: Product, employeeId: Long?) =
      CheckoutProduct(
        product.id,
        product.name,
        product.price,
        product.price,
        1,
        product.inventory,
        employeeId,
        0
      )

    fun from(
      productItems: List<CheckoutSummaryProductItem>,
      currencyUnit: CurrencyUnit
    ) = productItems.map {
      // One shared Price keeps isPriceChanged false; a missing venueProductId becomes NO_ID and no
      // employee is attached.
      val unitPrice = Price(it.unitPrice, currencyUnit)
      CheckoutProduct(
        it.venueProductId ?: NO_ID,
        it.description,
        unitPrice,
        unitPrice,
        it.quantity,
        it.inventory,
        null,
        0
      )
    }
  }
}
