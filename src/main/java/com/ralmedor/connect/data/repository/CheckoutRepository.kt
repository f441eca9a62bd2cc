package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import com.ralmedor.connect.ui.screens.checkout.CheckoutValidator
import rx.Observable
import rx.Single

/**
 * Handles checking out a given set of purchases in one go.
 */
interface CheckoutRepository {
    companion object {
        /**
         * Every enum constant, in declaration order, so adding a constant makes it supported here
         * automatically.
         */
        fun vouchers(): List<CheckoutPayment.Voucher.Type> = CheckoutPayment.Voucher.Type.values().toList()

        /**
         * Every card type constant, in declaration order.
         */
        fun paymentCards(): List<CheckoutPayment.Card.Type> = CheckoutPayment.Card.Type.values().toList()

        const val KEY_PRODUCTS_CHECKED_OUT = "checkout_products_checked_out"

        const val KEY_PRODUCTS_PERSISTED = "checkout_products_persisted"
    }

    /**
     * Checks out an entire order of purchases.
     */
    fun checkout(session: Session, draft: CheckoutDraft, purchasableValidator: CheckoutValidator.PurchasableItemsValidator, paymentsValidator: CheckoutValidator.PaymentsValidator): Single<CheckoutResponse>

    /**
     * Flag a checkout as failure
     */
    fun logCheckoutAborted(venueId: Long): Observable<Void>

    /**
     * Fetches the list of supported voucher types.
     */
    fun getVouchers(): Observable<List<CheckoutPayment.Voucher.Type>> {
        // Emits the fixed list once and completes, with no network or disk access.
        return Observable.just(vouchers())
    }

    /**
     * Fetches the list of supported card types.
     */
    fun getPaymentCards(): Observable<List<CheckoutPayment.Card.Type>> {
        return Observable.just(paymentCards())
    }
}
