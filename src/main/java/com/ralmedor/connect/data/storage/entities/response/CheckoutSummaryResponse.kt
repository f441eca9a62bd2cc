/*
 * Holds a checkout summary as immutable data classes: the outer response groups product, service,
 * voucher and payment line lists with nested types for checkout details, totals and an optional
 * tip withdrawal, with no behavior beyond what data classes generate.
 */
package com.ralmedor.connect.data.storage.entities.response

import androidx.annotation.VisibleForTesting
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutSummaryProductItem
import com.ralmedor.connect.data.storage.entities.checkout.ServiceItem
import com.ralmedor.connect.data.storage.entities.internal.RedeemedCheckoutVoucher
import org.joda.time.DateTime

/**
 * The VisibleForTesting annotation lets lint flag calls to this constructor outside tests; a null
 * tipWithdrawal means the summary carries no withdrawal.
 */
data class CheckoutSummaryResponse @VisibleForTesting constructor(
    val productLineItems: List<CheckoutSummaryProductItem>,
    val serviceLineItems: List<ServiceItem>,
    val redeemedVoucherLineItems: List<RedeemedCheckoutVoucher>,
    val payments: List<PaymentItem>,
    val checkoutInformation: CheckoutInformation,
    val checkoutTotals: CheckoutTotals,
    val tipWithdrawal: TipWithdrawal?
) {
    /**
     * The voucher and card fields are all nullable, so any of them may be absent on a payment.
     */
    data class PaymentItem(
        val voucherIssuer: String?,
        val voucherCode: String?,
        val cardType: String?,
        val costAmount: Double,
        val amount: Double
    )

    /**
     * Generated equality compares these Double totals exactly, so two summaries match only on
     * identical values.
     */
    data class CheckoutTotals(
        val totalAmount: Double,
        val totalChangeAmount: Double,
        val totalTipAmount: Double,
        val totalAmountPrePaid: Double
    )

    data class TipWithdrawal(
        val amount: Double,
        val receiptUri: String,
        val transactionId: String
    )

    /**
     * transactionIdForDisplay is a separate nullable String kept beside the numeric transactionId,
     * and created is a Joda-Time DateTime.
     */
    data class CheckoutInformation(
        val currencyCode: String,
        val employeeName: String?,
        val venueId: Long,
        val venueCustomerId: Long?,
        val transactionId: Long,
        val checkoutId: Long,
        val receiptUri: String,
        val created: DateTime,
        val cancellationId: Long?,
        val transactionIdForDisplay: String?
    )
}
