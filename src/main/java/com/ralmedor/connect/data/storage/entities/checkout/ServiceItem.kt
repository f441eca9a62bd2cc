/*
 * Turns a CheckoutService into a flat checkout line holding its name, three price amounts, its
 * constituents built by ServiceSubItem.from, and the result of totalDiscount(). The list overload
 * maps items one by one, so the output keeps the input's order and size.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.internal.CheckoutService

data class ServiceItem(
    val name: String,
    val originalAmount: Double,
    val amount: Double,
    val prepaid: Double,
    val serviceLineItemConstituents: List<ServiceSubItem>,
    val discount: Discount?
) {

    companion object {
        /*
            Factories
         */
        @JvmStatic
        fun from(checkoutServices: List<CheckoutService>):List<ServiceItem> =
            checkoutServices.map {
                from(it)
            }

        /**
         * Only the amount of each price object is kept, not the price object itself.
         */
        @JvmStatic
        fun from(checkoutService: CheckoutService) =
            ServiceItem(
                checkoutService.name,
                checkoutService.originalPrice.amount,
                checkoutService.price.amount,
                checkoutService.prepaidPrice.amount,
                ServiceSubItem.from(checkoutService.serviceConstituents),
                checkoutService.totalDiscount()
            )
    }

}
