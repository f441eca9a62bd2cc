/*
 * Holds a service line in checkout with current, original and prepaid prices plus its constituent
 * sub-items. Factories convert ServiceItem data into this form for a given currency. Discount
 * figures are delegated to CheckoutPaymentsCalculator using the current price.
 */
package com.ralmedor.connect.data.storage.entities.internal

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.checkout.ServiceItem
import kotlin.jvm.JvmStatic
import kotlinx.android.parcel.Parcelize
import org.joda.money.CurrencyUnit

/**
 * Service line item used internally during checkout
 */
@Parcelize
data class CheckoutService(
  val name: String,
  val price: Price,
  val originalPrice: Price,
  val prepaidPrice: Price,
  val serviceConstituents: List<CheckoutServiceSub>,
  val discount: Int = 0
) : Parcelable {

  companion object {
    /**
     * Wraps each amount with the currency's code and converts constituents through
     * CheckoutServiceSub.from; discount stays at its default of 0.
     */
    @JvmStatic
    fun from(serviceItem: ServiceItem, currencyUnit: CurrencyUnit) =
      CheckoutService(
        serviceItem.name,
        Price(serviceItem.amount, currencyUnit.code),
        Price(serviceItem.originalAmount, currencyUnit.code),
        Price(serviceItem.prepaid, currencyUnit.code),
        CheckoutServiceSub.from(serviceItem.serviceLineItemConstituents)
      )

    /**
     * Keeps input order; an empty list yields an empty list.
     */
    @JvmStatic
    fun from(serviceItems: List<ServiceItem>, currencyUnit: CurrencyUnit) =
      serviceItems.map { from(it, currencyUnit) }
  }

  /**
   * Works from price alone, ignoring originalPrice and prepaidPrice, with the same inputs as
   * totalDiscount.
   */
  fun priceWithDiscountApplied() = CheckoutPaymentsCalculator.calcDiscountedPrice(price, discount = discount)

  fun totalDiscount() = CheckoutPaymentsCalculator.calcDiscountAmount(price, discount = discount)
}
