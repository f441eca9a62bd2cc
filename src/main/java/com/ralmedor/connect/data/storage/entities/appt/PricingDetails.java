/*
 * Holds an appointment's prices in one currency: optional service, additional, checkout and
 * discount amounts, plus a discount type. It is built either directly or from stored PriceValues,
 * where each nullable amount becomes a Price tagged with the shared currency code. getTotalPrice
 * derives a total from the checkout and additional prices only. equals, hashCode and toString
 * cover the fields.
 */
package com.ralmedor.connect.data.storage.entities.appt;

import com.ralmedor.connect.data.storage.PriceValues;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.util.ObjectUtils;
import com.ralmedor.core.util.optional.Optional;

public final class PricingDetails {
  private final String currencyCode;
  private final Optional<Price> servicePrice;
  private final Optional<Price> additionalPrice;
  private final Optional<Price> checkoutPrice;
  private final Optional<Price> discountPrice;
  private final DiscountType discountType;

  /**
   * The parameter order (service, checkout, additional, discount) differs from the field order, so
   * callers must match arguments by position with care.
   */
  public PricingDetails(Optional<Price> servicePrice,
                        Optional<Price> checkoutPrice, Optional<Price> additionalPrice, Optional<Price> discountPrice, String currencyCode, DiscountType discountType
  ) {
    this.servicePrice = servicePrice;
    this.checkoutPrice = checkoutPrice;
    this.additionalPrice = additionalPrice;
    this.discountPrice = discountPrice;
    this.currencyCode = currencyCode;
    this.discountType = discountType;
  }

  /**
   * Each non-null amount is converted with doubleValue into a Price in currencyCode. For example,
   * an amount of 25 with "EUR" becomes Price(25.0, "EUR"), while a null amount gives an absent
   * Optional.
   */
  public PricingDetails(final PriceValues priceValues) {
    currencyCode = priceValues.getCurrencyCode();

    servicePrice = Optional.fromNullable(
      priceValues.getAmount() != null ? new Price(priceValues.getAmount().doubleValue(), currencyCode) : null);
    additionalPrice = Optional.fromNullable(
      priceValues.getAdditionalAmount() != null ? new Price(priceValues.getAdditionalAmount().doubleValue(), currencyCode) : null);
    checkoutPrice = Optional.fromNullable(
      priceValues.getCheckoutAmount() != null ? new Price(priceValues.getCheckoutAmount().doubleValue(), currencyCode) : null);
    discountPrice = Optional.fromNullable(
      priceValues.getDiscountAmount() != null ? new Price(priceValues.getDiscountAmount().doubleValue(), currencyCode) : null);
    discountType = priceValues.getDiscountType();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PricingDetails that = (PricingDetails) o;
    // True only when all six fields match, including the currency code and discount type.
    return !(!ObjectUtils.equal(servicePrice, that.servicePrice) || !ObjectUtils.equal(checkoutPrice, that.checkoutPrice) || !ObjectUtils.equal(additionalPrice, that.additionalPrice) ||
      !ObjectUtils.equal(discountPrice, that.discountPrice) || !ObjectUtils.equal(currencyCode, that.currencyCode) || !ObjectUtils.equal(discountType, that.discountType));
  }

  public Optional<Price> getAdditionalPrice() {
    return additionalPrice;
  }

  public Optional<Price> getCheckoutPrice() {
    return checkoutPrice;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public Optional<Price> getDiscountPrice() {
    return discountPrice;
  }

  public DiscountType getDiscountType() {
    return discountType;
  }


  public Optional<Price> getServicePrice() {
    return servicePrice;
  }

  /**
   * A total exists only when a checkout price is present; the additional price is added only on
   * top of it. Checkout 40 plus additional 10 gives 50. Checkout absent with additional 10 gives
   * absent. Service and discount prices are never used here.
   */
  public Optional<Price> getTotalPrice() {
    Price totalPrice = null;

    if (checkoutPrice.isPresent()) {
      totalPrice = checkoutPrice.get();
    }

    if (totalPrice != null && additionalPrice.isPresent()) {
      // Combines the two amounts through Price.plus; both were built with the same currency code
      // when they come from PriceValues.
      totalPrice = totalPrice.plus(additionalPrice.get());
    }

    return Optional.fromNullable(totalPrice);
  }

  @Override
  public int hashCode() {
    // Leaves out checkoutPrice, which equals does compare. This stays consistent, because equal
    // objects still agree on the five fields hashed here.
    return ObjectUtils.hashCode(servicePrice, additionalPrice, currencyCode, discountType, discountPrice);
  }

  @Override
  public String toString() {
    return "PricingDetails{" +
      "servicePrice=" + servicePrice +
      ", checkoutPrice=" + checkoutPrice +
      ", additionalPrice=" + additionalPrice +
      ", discountPrice=" + discountPrice +
      ", currencyCode='" + currencyCode + '\'' +
      ", discountType=" + discountType +
      '}';
  }

  /**
   * Kind of discount carried alongside discountPrice.
   */
  public enum DiscountType {
    UNDEFINED, LAST_MINUTE, OFF_PEAK, SALE
  }

}
