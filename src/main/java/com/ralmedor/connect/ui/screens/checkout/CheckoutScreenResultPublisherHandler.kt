/*
 * Reads results left in a ResultPublisherWrapper by product, service and voucher screens and
 * applies them to the checkout presenter. handleResultPublisherUpdates checks keys in a fixed
 * order and handles at most one result per call; any other pending result is not consumed by that
 * call and waits for a later one. Product and voucher edits pass the previous item together with
 * the new one, and a null previous item is used on the add paths. Service edits also send tracking
 * events tagged with posType.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.bundles.InstanceBundlerServiceEditScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.util.ITracker

import timber.log.Timber

/**
 * Handles resultPublisher actions for CheckoutScreen
 */
class CheckoutScreenResultPublisherHandler(
    var checkoutScreen: CheckoutScreen.Presenter,
    var tracker: ITracker,
    var posType: Venue.PosType,
    var resultPublisher: ResultPublisherWrapper
) {

    // region - handlers
    private fun updateBasketProduct(updatedProduct: CheckoutProduct?, draft: CheckoutDraft?) {
        // The stored basket item is matched by id; if no item has that id, the edit is dropped
        // without updating the presenter.
        val persistantProduct = draft?.basketProduct!!.items.find { product -> updatedProduct!!.id == product.id }
        if (persistantProduct != null) {
            checkoutScreen.addOrUpdateProduct(persistantProduct, updatedProduct!!)
        }
    }

    private fun handleServiceEdit(updatedAppt: InstanceBundlerServiceEditScreen?) {
        val instance = updatedAppt

        if (instance != null) {
            val instanceAppt = instance.appt
            if (instanceAppt != null) {
                try {
                    // When get() fails here, only the tracking is skipped; the price update below
                    // still runs.
                    val pricingDetails = instanceAppt.pricingDetails.get()

                    val currentPrice = pricingDetails.servicePrice.get()
                    val editedPrice  = instance.price

                    // Track Service amount change
                    if (currentPrice != editedPrice) {
                        // One price change sends two events, one carrying the POS type and one
                        // carrying the screen.
                        tracker.track(TrackerEvents.Checkout.ServiceAmountChanged(posType))
                        tracker.track(TrackerEvents.Checkout.serviceEditAmount(TrackerScreen.Checkout))
                    }
                } catch (ignore: IllegalStateException) {
                    // This exception occurs when pricingDetails object is not present.
                    Timber.e(ignore, "Updated appointment pricing information is not present and cannot be updated.")
                }

                // Runs whether or not the tracking step succeeded, with the price and discount
                // taken from the returned bundle.
                checkoutScreen.updateAppointmentPrice(instance.appt, instance.price, instance.discount)
            }
        }
    }

    private fun handleVoucherEdit() {
        // The old voucher is optional; without it, the updated voucher is passed with null as the
        // previous voucher, like the product add path.
        val oldVoucher: CheckoutVoucher? = if (resultPublisher.hasResult("REQUEST_TOKEN_EDIT_SELL_VOUCHER_OLD")) {
            resultPublisher.consume("REQUEST_TOKEN_EDIT_SELL_VOUCHER_OLD", CheckoutVoucher::class.java)
        } else {
            null
        }

        // Consumed without a hasResult check, so this method relies on its caller having seen the
        // updated key first, as handleResultPublisherUpdates does.
        val updatedVoucher: CheckoutVoucher? = resultPublisher.consume("REQUEST_TOKEN_EDIT_SELL_VOUCHER_UPDATED", CheckoutVoucher::class.java)

        if (oldVoucher != null) {
            checkoutScreen.addOrUpdateVoucher(oldVoucher, updatedVoucher!!)
        } else {
            checkoutScreen.addOrUpdateVoucher(null, updatedVoucher!!)
        }
    }

    fun handleResultPublisherUpdates(draft: CheckoutDraft?) {
        // Both of the first two keys lead to the same add path with no previous product.
        if (resultPublisher.hasResult("5da15f8f-0711-458b-a4a1-7d92221a690b")) {
            val product = resultPublisher.consume<CheckoutProduct>("5da15f8f-0711-458b-a4a1-7d92221a690b", CheckoutProduct::class.java)
            checkoutScreen.addOrUpdateProduct(null, product!!)
        } else if (resultPublisher.hasResult("de273f20-e774-4a9d-b90e-c7c96a611ce2")) {
            val product = resultPublisher.consume<CheckoutProduct>("de273f20-e774-4a9d-b90e-c7c96a611ce2", CheckoutProduct::class.java)
            checkoutScreen.addOrUpdateProduct(null, product!!)
        } else if (resultPublisher.hasResult("REQUEST_TOKEN_EDIT_PRODUCT")) {
            // Edits need the draft to find the stored product being replaced.
            val product = resultPublisher.consume<CheckoutProduct>("REQUEST_TOKEN_EDIT_PRODUCT", CheckoutProduct::class.java)
            updateBasketProduct(product, draft)
        } else if (resultPublisher.hasResult("REQUEST_TOKEN_EDIT_SERVICE")) {
            val service = resultPublisher.consume<InstanceBundlerServiceEditScreen>("REQUEST_TOKEN_EDIT_SERVICE", InstanceBundlerServiceEditScreen::class.java)
            handleServiceEdit(service)
        } else if (resultPublisher.hasResult("REQUEST_TOKEN_EDIT_SELL_VOUCHER_UPDATED")) {
            handleVoucherEdit()
        } else if (resultPublisher.hasResult("REQUEST_TOKEN_DELETE_PRODUCT")) {
            // Deletions are checked last, so a pending add or edit in the same publisher is
            // handled first.
            val product = resultPublisher.consume<CheckoutProduct>("REQUEST_TOKEN_DELETE_PRODUCT", CheckoutProduct::class.java)
            checkoutScreen.removeProduct(product!!)
        } else if (resultPublisher.hasResult("REQUEST_TOKEN_DELETE_VOUCHER")) {
            val voucher = resultPublisher.consume<CheckoutVoucher>("REQUEST_TOKEN_DELETE_VOUCHER", CheckoutVoucher::class.java)
            checkoutScreen.removeVoucher(voucher!!)
        }
    }
}
