package com.ralmedor.connect.util

import com.ralmedor.connect.data.storage.entities.Price

/**
 * Equal prices pass: a prepaid service originally priced at 50 may be set to 50 or more, but not
 * 49. A non-prepaid service accepts any price.
 */
object ServicePriceEditUtils {

    /**
     * Returns whether the given money is valid for the service, considering if the service contains a prepaid option
     *
     * We do not allow the venue to edit a prepaid
     * service to a price that is lower than it's original value
     *
     * @param price the price being considered
     * @param prepaid whether the service is prepaid
     * @param originalPrice the original price of the service
     *
     * @return true if the given money is valid for the service, false otherwise
     */
    fun priceIsValidForPrepaidService(
        price: Price,
        prepaid: Boolean,
        originalPrice: Price
    ): Boolean = if (prepaid) !(price.amount < originalPrice.amount) else true
}
