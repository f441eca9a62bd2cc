/*
 * Receipt is a parcelable snapshot of one checkout: its currency, service, product, payment and
 * voucher line items, totals, cancellation state and any tip withdrawal. The secondary constructor
 * flattens a CheckoutSummaryResponse, wrapping each raw total in a Price of the caller's currency
 * and passing line items through their own from converters. A cancellation is applied by building
 * a second Receipt from the first plus a CancelTransactionResponse. The refund state is then read
 * back from cancellationId.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.storage.entities.internal.CheckoutService
import com.ralmedor.connect.data.storage.entities.internal.RedeemedCheckoutVoucher
import com.ralmedor.connect.data.storage.entities.response.CancelTransactionResponse
import com.ralmedor.connect.data.storage.entities.response.CheckoutSummaryResponse
import kotlinx.android.parcel.Parcelize
import org.joda.money.CurrencyUnit
import org.joda.time.DateTime

/**
 * Default arguments are evaluated in order, so the zero prices use whichever currencyUnit was
 * passed. checkoutDate defaults to the moment of construction, and checkoutId defaults to -1 when
 * no checkout exists.
 */
@Parcelize
data class Receipt @VisibleForTesting constructor(
    val currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
    val transactionId: Long? = null,
    val checkoutDate: DateTime = DateTime.now(),
    val employeeName: String = "",
    val services: List<CheckoutService> = emptyList(),
    val products: List<CheckoutProduct> = emptyList(),
    val payments: List<CheckoutPayment> = emptyList(),
    val redeemedVoucherLineItems: List<RedeemedCheckoutVoucher> = emptyList(),
    val totalPrice: Price = Price.zero(currencyUnit),
    val changePrice: Price = Price.zero(currencyUnit),
    val tipPrice: Price = Price.zero(currencyUnit),
    val totalAmountPrePaid: Price = Price.zero(currencyUnit),
    val checkoutId: Long = -1L,
    val receiptUri: String? = null,
    val cancellationId: Long? = null,
    val transactionIdForDisplay: String? = null,
    val tipWithdrawal: TipWithdrawal? = null
) : Parcelable {

    // Builds a receipt from a checkout summary response
    constructor(
        response: CheckoutSummaryResponse,
        currencyUnit: CurrencyUnit
    ) : this(
        currencyUnit = currencyUnit,
        transactionId = response.checkoutInformation.transactionId,
        checkoutDate = response.checkoutInformation.created,
        employeeName = response.checkoutInformation.employeeName.orEmpty(),
        services = CheckoutService.from(response.serviceLineItems, currencyUnit),
        products = CheckoutProduct.from(response.productLineItems, currencyUnit),
        payments = CheckoutPayment.from(response.payments, currencyUnit),
        redeemedVoucherLineItems = response.redeemedVoucherLineItems,
        totalPrice = Price(response.checkoutTotals.totalAmount, currencyUnit),
        changePrice = Price(response.checkoutTotals.totalChangeAmount, currencyUnit),
        tipPrice = Price(response.checkoutTotals.totalTipAmount, currencyUnit),
        totalAmountPrePaid = Price(response.checkoutTotals.totalAmountPrePaid, currencyUnit),
        checkoutId = response.checkoutInformation.checkoutId,
        receiptUri = response.checkoutInformation.receiptUri,
        cancellationId = response.checkoutInformation.cancellationId,
        transactionIdForDisplay = response.checkoutInformation.transactionIdForDisplay,
        tipWithdrawal = TipWithdrawal.from(response.tipWithdrawal, currencyUnit)
    )

    /**
     * cancellationId is normally set only by fromReceiptWithCancelTransactionResponse, which
     * copies it from the cancel response. A cancel response carrying a null id therefore still
     * reads as not refunded.
     */
    fun isRefunded() = cancellationId != null

    /**
     * Returns null when the receipt has no tip withdrawal. After a cancellation it returns the tip
     * refund's receipt URI instead.
     */
    fun extractTipWithdrawalReceiptUri() = tipWithdrawal?.receiptUri

    /**
     * One shape serves both a tip paid out at checkout and a tip refunded on cancellation. Callers
     * see the same amount, receipt URI and transaction id either way.
     */
    @Parcelize
    data class TipWithdrawal(val amount: Price, val receiptUri: String, val transactionId: String) : Parcelable {
        companion object {
            /**
             * Null input maps to null, which leaves Receipt.tipWithdrawal empty. Otherwise the raw
             * amount is wrapped in a Price of the given currency.
             */
            fun from(tipWithdrawal: CheckoutSummaryResponse.TipWithdrawal?, currencyUnit: CurrencyUnit): TipWithdrawal? {
                if (tipWithdrawal == null) return null
                return TipWithdrawal(Price(tipWithdrawal.amount, currencyUnit), tipWithdrawal.receiptUri, tipWithdrawal.transactionId)
            }

            /**
             * Same mapping for a cancellation's tip refund. A null refund yields null.
             */
            fun from(tipRefund: CancelTransactionResponse.TipRefund?, currencyUnit: CurrencyUnit): TipWithdrawal? {
                if (tipRefund == null) return null
                return TipWithdrawal(Price(tipRefund.amount, currencyUnit), tipRefund.receiptUri, tipRefund.transactionId)
            }
        }
    }

    companion object {

        /**
         * Every field is copied from receipt except three, which come from the cancel response:
         * receiptUri, cancellationId and tipWithdrawal. If that response has no tipRefund, any
         * earlier tip withdrawal is dropped rather than kept, so tipWithdrawal becomes null. The
         * refund is priced in the original receipt's currency.
         */
        @JvmStatic
        fun fromReceiptWithCancelTransactionResponse(
            receipt: Receipt,
            cancelTransactionResponse: CancelTransactionResponse
        ): Receipt = Receipt(
            currencyUnit = receipt.currencyUnit,
            transactionId = receipt.transactionId,
            checkoutDate = receipt.checkoutDate,
            employeeName = receipt.employeeName,
            services = receipt.services,
            products = receipt.products,
            payments = receipt.payments,
            redeemedVoucherLineItems = receipt.redeemedVoucherLineItems,
            totalPrice = receipt.totalPrice,
            changePrice = receipt.changePrice,
            tipPrice = receipt.tipPrice,
            totalAmountPrePaid = receipt.totalAmountPrePaid,
            checkoutId = receipt.checkoutId,
            receiptUri = cancelTransactionResponse.receiptUri,
            cancellationId = cancelTransactionResponse.cancellationId,
            transactionIdForDisplay = receipt.transactionIdForDisplay,
            tipWithdrawal = TipWithdrawal.from(cancelTransactionResponse.tipRefund, receipt.currencyUnit)
        )

        /**
         * DEFAULT is built once when the companion loads. It has GBP currency, empty lists, zero
         * prices and a checkoutId of -1, and its checkoutDate stays fixed at that load time.
         */
        val DEFAULT = Receipt()
    }
}
