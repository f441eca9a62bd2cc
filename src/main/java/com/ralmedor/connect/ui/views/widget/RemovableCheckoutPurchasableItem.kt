/*
 * Shows one purchasable item as a checkout row, filling the inherited title, quantity, price,
 * discount and employee areas from the bound item. bind must run before itemTitle is read, because
 * both depend on the lateinit item.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.checkout.PurchasableItem
import lib.com.ralmedor.connect.R

class RemovableCheckoutPurchasableItem : RemovableCheckoutItem {

  lateinit var purchasableItem: PurchasableItem
  private val priceFormatter = PriceFormatter()

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Blanks the texts so the row shows nothing until bind fills it.
    titleText = ""
    detailsText = ""
    priceText = ""
  }

  private val itemTitle: String
    get() = if (purchasableItem.name.isNotEmpty()) purchasableItem.name else context.getString(R.string.product)

  fun bind(purchasableItem: PurchasableItem, employee: Employee?) {
    this.purchasableItem = purchasableItem
    titleText = itemTitle
    // A quantity of 3 shows "x3"; a quantity of 1 or less hides the details line.
    if (purchasableItem.quantity > 1) {
      setQuantity("x" + purchasableItem.quantity)
    } else {
      hideDetailsText()
    }

    priceText = priceFormatter.formatWithCurrencyInFront(
        purchasableItem.totalPriceWithDiscountApplied(),
        false,
        purchasableItem.price.currencyUnit
    )

    // When there is a discount, the main price is totalPriceWithDiscountApplied() and the discount
    // container also shows totalPrice(), both in the currency of price.
    if (purchasableItem.discount > 0) {
      showDiscountContainer(
          priceFormatter.formatWithCurrencyInFront(
              purchasableItem.totalPrice(),
              false,
              purchasableItem.price.currencyUnit
          )
      )
    } else {
      hideDiscountContainer()
    }

    if (employee == null) {
      hideProductEmployeeContainer()
    } else {
      showProductEmployeeContainer(employee)
    }
  }
}
