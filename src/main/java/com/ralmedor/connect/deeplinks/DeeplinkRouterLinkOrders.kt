package com.ralmedor.connect.deeplinks

import android.content.Intent
import android.os.Bundle
import com.ralmedor.connect.data.repository.OrderRepository
import com.ralmedor.connect.data.storage.entities.Order
import rx.Scheduler
import rx.functions.Action1
import timber.log.Timber

/**
 * Handles URL deeplinks for Linked Orders.
 */
class DeeplinkRouterLinkOrders(
    private val listener: Listener,
    private val orderRepository: OrderRepository,
    private val supportedDomainsMatcher: SupportDomainsMatcher,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DeeplinkRouter {

    override fun handleIfEligible(action: String?, data: String?, deeplinkExtras: Bundle?): Boolean {
        if (!isActionRecognizable(action) || data == null) {
            return false
        }
        return handleDeeplinkIfValid(data)
    }

    override fun isActionRecognizable(action: String?): Boolean {
        return Intent.ACTION_VIEW == action
    }

    /**
     * Reports handled once a keyword matches, even if no order link is extracted or the fetch
     * later fails.
     */
    fun handleDeeplinkIfValid(deeplink: String): Boolean {
        when {
            containsOrderKeyword(deeplink) -> {
                supportedDomainsMatcher.extractOrderLinkUrl(deeplink).let { orderLink ->
                    if (orderLink.isNotEmpty()) {
                        // Decodes off the main thread and routes on the UI scheduler. The
                        // subscription is not kept, so it cannot be cancelled here.
                        orderRepository.getDecodeOrderMetadata(orderLink)
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(OrderRouteCallback(), ExceptionCallback())
                    }
                }
                return true
            }
            else -> return false
        }
    }

    private fun containsOrderKeyword(deeplink: String): Boolean {
        // Plain substring match, so any URL containing "link" or "order" anywhere qualifies, e.g.
        // ".../link/abc".
        return linkKeywords.filter { keyword -> deeplink.contains(keyword) }.isNotEmpty()
    }

    // --- Callbacks ---

    private inner class OrderRouteCallback : Action1<Order.DecodedMetadata> {

        override fun call(decodedMetadata: Order.DecodedMetadata) {
            // The listener takes venue, order, supplier in that order, not the order of its KDoc.
            listener.routeToUdv(decodedMetadata.venueId, decodedMetadata.orderId,
                decodedMetadata.supplierId
            )
        }
    }

    // region Errors

    private inner class ExceptionCallback : Action1<Throwable> {

        override fun call(error: Throwable?) {
            // A failed decode is only logged; the user is not routed anywhere.
            Timber.tag("DEEPLINK").e(error, "Failure fetching deeplink ticket")
        }
    }

    // endregion

    // --- Nested objects ---

    /**
     * Listens for valid order deeplink events.
     */
    interface Listener {
        /**
         * Invoked when deeplink to be listened matches the order of given supplier and venue.
         *
         * @param venueId id of venue to display the order for.
         * @param supplierId id of supplier who has the order placed.
         * @param orderId id of order.
         */
        fun routeToUdv (venueId: Long, orderId: Long, supplierId: Long)
    }

    // --- Companion ---

    companion object {
        /**
         * Any one of these substrings is enough to treat a URL as an order link.
         */
        private val linkKeywords: List<String> = listOf("link", "order")
    }
}
