/*
 * Computes checkout totals as Price values and finds payment titles, from checked service IDs,
 * appointment-to-service maps, purchasable-item baskets and payment lists. Most sums start from a
 * zero Price in the constructor's currency and fold with Price.plus, so an empty input gives that
 * zero. Two total methods instead take their currency as an argument. The subtotal combines the
 * private discounted-service and discounted-item sums.
 */
package com.ralmedor.connect.data.storage.entities.checkout

import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.internal.CheckoutService
import org.joda.money.CurrencyUnit

class CheckoutPaymentsGatherer(private val currencyUnit: CurrencyUnit) {

    /**
     * Checked IDs with no entry in the map are skipped, which is why the later !! cannot fail;
     * e.g. checked [1, 2] with only 1 mapped sums service 1's discounted price alone.
     */
    private fun gatherApptServicesAmount(checkedServices: List<Long>, apptServiceMap: Map<Long, CheckoutService>): Price {
        return checkedServices
            .filter { apptServiceMap.containsKey(it) }
            .map { apptServiceMap[it]!!.priceWithDiscountApplied() }
            .fold(Price(0.0, currencyUnit), Price::plus)
    }

    private fun gatherDiscountedPurchasableItemAmount(purchasableItems: List<PurchasableItem>): Price {
        return purchasableItems
            .map { it.totalPriceWithDiscountApplied() }
            .fold(Price(0.0, currencyUnit), Price::plus)
    }

    fun firstPaymentTitleByType(
            checkoutPaymentStringResource: CheckoutPayment.CheckoutPaymentStringResource,
            payments: List<CheckoutPayment>,
            type: CheckoutPayment.Type
    ): String {
        // Takes the title of the first payment of the given type, or an empty string when none
        // matches.
        return payments
            .filter { it.type == type }
            .map { checkoutPaymentStringResource.getTitle(it) }
            .firstOrNull() ?: ""
    }

    fun gatherCheckedServiceAppts(appts: List<Appointment>, checkedApptIds: List<Long>): List<Appointment> {
        return appts.filter { checkedApptIds.contains(it.id) }
    }

    /**
     * Keeps the map entries keyed by the given appointments' IDs; the result follows the map's
     * order, not the list's.
     */
    fun gatherCheckoutServices(appts: List<Appointment>, apptServiceMap: Map<Long, CheckoutService>): List<CheckoutService> {
        val apptIds = appts.map { it.id }
        val filteredApptIdMap = apptServiceMap.filterKeys { apptIds.contains(it) }
        return filteredApptIdMap.map { it.value }
    }

    /**
     * A null type sums every payment; otherwise only payments of that type count.
     */
    fun gatherPaymentsAmount(payments: List<CheckoutPayment>, type: CheckoutPayment.Type? = null): Price {
        return payments
            .filter { type == null || it.type == type }
            .map { it.price }
            .fold(Price(0.0, currencyUnit), Price::plus)
    }

    /**
     * Same filtering as gatherPaymentsAmount, but sums costPrice instead of price.
     */
    fun gatherPaymentsCostAmount(payments: List<CheckoutPayment>, type: CheckoutPayment.Type? = null): Price {
        return payments
            .filter { type == null || it.type == type }
            .map { it.costPrice }
            .fold(Price(0.0, currencyUnit), Price::plus)
    }

    fun gatherPaymentsQuantity(payments: List<CheckoutPayment>, type: CheckoutPayment.Type? = null): Int {
        return payments
            .filter { type == null || it.type == type }
            .size
    }

    /**
     * Skips unmapped IDs the same way as gatherApptServicesAmount, summing prepaidPrice instead.
     */
    fun gatherPrepaidAmount(checkedServices: List<Long>, apptServiceMap: Map<Long, CheckoutService>): Price {
        return checkedServices
            .filter { apptServiceMap.containsKey(it) }
            .map { apptServiceMap[it]!!.prepaidPrice }
            .fold(Price(0.0, currencyUnit), Price::plus)
    }

    /**
     * Undiscounted sum of price times quantity, e.g. 5.0×2 plus 3.0×1 gives 13.0, in the passed
     * currency rather than the constructor's.
     */
    fun gatherPurchasableItemsTotalAmount(purchasableItems: List<PurchasableItem>, currencyUnit: CurrencyUnit): Price {
        val amount = purchasableItems
            .fold(0.0) { total, purchasableItem -> total + purchasableItem.price.amount * purchasableItem.quantity }
        return Price(amount, currencyUnit)
    }

    /**
     * Sums raw service prices, with no discount, in the passed currency.
     */
    fun gatherServicesTotalAmount(checkoutServices: List<CheckoutService>, currencyUnit: CurrencyUnit): Price {
        val amount = checkoutServices
            .fold(0.0) { total, service -> total + service.price.amount }
        return Price(amount, currencyUnit)
    }

    /**
     * Adds discounted checked services, then discounted products, then discounted vouchers onto a
     * zero start.
     */
    fun gatherSubtotalAmount(
        checkedServices: List<Long>,
        apptServiceMap: Map<Long, CheckoutService>,
        productBasket: List<PurchasableItem>,
        voucherBasket: List<PurchasableItem>
    ): Price {
        return Price(0.0, currencyUnit)
            .plus(gatherApptServicesAmount(checkedServices, apptServiceMap))
            .plus(gatherDiscountedPurchasableItemAmount(productBasket))
            .plus(gatherDiscountedPurchasableItemAmount(voucherBasket))
    }
}
