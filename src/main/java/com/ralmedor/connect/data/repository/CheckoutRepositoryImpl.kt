/*
 * Sends a checkout built from a draft to the API and afterwards re-syncs the venue's product
 * catalogue into the local database when the draft contained new products. checkout recalculates
 * amounts, runs both validators and builds the Checkout payload, then flatMaps the API response
 * through CheckoutResponseHandler. That handler clears productsPersisted and calls
 * ensureProductsSaved, which fetches products only while the flag is false and hands them to
 * saveProducts. saveProducts either stores the list and sets the flag, or deletes the venue's
 * products and leaves the flag false.
 */
package com.ralmedor.connect.data.repository

import android.content.SharedPreferences
import com.squareup.sqlbrite.BriteDatabase
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.prefs.BooleanPreference
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.checkout.Checkout
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.request.CheckoutRequest
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import com.ralmedor.connect.data.storage.entities.response.ProductResponse
import com.ralmedor.connect.ui.screens.checkout.CheckoutValidator
import rx.Completable
import rx.Observable
import rx.Single

class CheckoutRepositoryImpl(
    prefs: SharedPreferences,
    private val api: ConnectApi,
    private val db: BriteDatabase
) : CheckoutRepository {

    /**
     * Read by ensureProductsSaved to skip the product fetch; set true only after a non-empty
     * product list is stored, and set false by CheckoutResponseHandler and by an empty fetch.
     */
    internal val productsPersisted = BooleanPreference(prefs, "checkout_products_persisted", false)

    override fun checkout(
        session: Session,
        draft: CheckoutDraft,
        purchasableValidator: CheckoutValidator.PurchasableItemsValidator,
        paymentsValidator: CheckoutValidator.PaymentsValidator
    ): Single<CheckoutResponse> {

        // Recalculate amounts
        val output: CheckoutPaymentsCalculator.Output? = draft.recalculateAmounts()

        val purchasableCheckOutput = purchasableValidator.arePuchasableItemsAddedToDraft(draft, false)
        // check throws IllegalStateException straight from checkout(), before any Single exists,
        // so callers get an exception rather than an onError signal.
        check(purchasableCheckOutput) { "Purchasable items not valid to proceed to checkout" }

        // A null result from recalculateAmounts makes the !! throw NullPointerException here, also
        // synchronously.
        val paymentsCheckOutput = paymentsValidator.checkIfDraftIsPaid(output!!, false)
        check(paymentsCheckOutput) { "Payment items not valid to proceed to checkout" }

        // Captured before the request so the response handler knows whether a product re-sync is
        // needed.
        val hasNewProducts = draft.hasNewProducts()

        // A walk-in draft is sent with no customer id; for example, if draft.customerId equals
        // Customer.WALK_IN_ID, venueCustomerId is null, and any other id passes through unchanged.
        val customerId: Long? = when (draft.customerId) {
            Customer.WALK_IN_ID -> null
            else -> draft.customerId
        }

        // The currency comes from the session's user settings, not from the draft.
        val data = Checkout(
            venueId = session.venueId,
            employeeId = draft.employee?.id,
            venueCustomerId = customerId,
            currencyCode = session.userSettings.currencyInfo.currencyUnit.code,
            serviceLineItems = draft.getDiscountedServiceItems(),
            payments = draft.getPaymentItems(),
            productLineItems = draft.getDiscountedProductItems(),
            voucherLineItems = draft.getDiscountedVoucherItems(),
            redeemedVoucherLineItems = draft.getRedeemedVoucherItems(),
            operationId = draft.operation.operationId
        )

        val request = CheckoutRequest(data)

        // The returned Single emits only after any product re-sync completes, and a failed re-sync
        // turns the whole result into an error even though the checkout call itself returned.
        return api.checkout(session.venueId, request)
            .flatMap(CheckoutResponseHandler(hasNewProducts, this, session))
    }

    override fun logCheckoutAborted(venueId: Long): Observable<Void> {
        return api.logCheckoutAborted(venueId)
    }

    /**
     * Internal so CheckoutResponseHandler can call it; toSingle makes the fetch fail unless the
     * API observable emits exactly one list.
     */
    internal fun ensureProductsSaved(venueId: Long): Completable {
        if (productsPersisted.get()) {
            return Completable.complete()
        }
        return api.getProducts(venueId)
            .toSingle()
            .flatMapCompletable { saveProducts(it, venueId) }
    }

    /**
     * Runs only on subscription; an empty list removes the venue's stored products and keeps the
     * flag false, so the next call fetches again.
     */
    private fun saveProducts(productResponses: List<ProductResponse>, venueId: Long): Completable {
        return Completable.fromAction {
            val writer = DbWriter(db)
            if (productResponses.isEmpty()) {
                writer.deleteProducts(venueId)
                productsPersisted.set(false)
            } else {
                writer.store(productResponses, venueId)
                productsPersisted.set(true)
            }
        }
    }
}
