/*
 * Holds a parcelable record of a cancelled checkout: general information, totals, cancelled
 * product, service and voucher line items, refunds and an optional tip refund. Refunds are
 * converted to PaymentItem objects only on request, and hasCashPayment works on that converted
 * list. Any refund type the conversion skips therefore never counts as cash. empty() builds a
 * placeholder whose nested parts are also empty.
 */
package com.ralmedor.connect.data.storage.entities.response

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.checkout.PaymentItem
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

@Parcelize
data class CancellationSummary(
	val cancellationInformation: CancellationInformation,
	val cancellationTotals: CancellationTotals,
	val cancelledProductLineItems: List<CancellationProductLineItem>,
	val cancelledServiceLineItems: List<CancellationServiceLineItem>,
	val cancelledRedeemedVoucherLineItems: List<CancellationRedeemedVoucherLineItem>,
	val refunds: List<Refund>,
	val tipRefund: TipRefund?
) : Parcelable {

	fun hasTipRefund(): Boolean = tipRefund != null

	/**
	 * Returns null when there is no tip refund.
	 */
	fun extractTipReceiptUri(): String? = tipRefund?.receiptUri

	fun hasCashPayment(): Boolean {
		// Only refunds whose paymentType is exactly "CASH" survive conversion as cash items, so a
		// refund typed "cash" gives false here.
		return refundsAsPaymentItems().filter { it.paymentType == PaymentItem.Type.CASH }.isNotEmpty()
	}

	fun refundsAsPaymentItems(): MutableList<PaymentItem> {
		val refundAsPaymentItemList = mutableListOf<PaymentItem>()
		refunds.forEach { refund ->
			var paymentItem: PaymentItem? = null
			// Refunds with an unknown payment type are skipped
			when (refund.paymentType) {
				"CASH" -> {
					// The refund amount fills both amount arguments.
					paymentItem = PaymentItem.CashPaymentItem(refund.amount, refund.amount)
				}
				"CARD" -> {
					// A null card type becomes an empty string.
					paymentItem = PaymentItem.CardPaymentItem(
						refund.amount,
						refund.amount,
						refund.cardType ?: ""
					)
				}
				"VCHR", "VOUCHER" -> {
					// Both "VCHR" and "VOUCHER" map here; a null issuer becomes "" and the last
					// argument is always "".
					paymentItem = PaymentItem.VoucherPaymentItem(
						refund.amount,
						refund.amount,
						refund.voucherIssuer ?: "",
						""
					)
				}
			}
			// Unmatched types leave paymentItem null and add nothing, so the result can be shorter
			// than refunds while keeping their order.
			paymentItem?.let { refundAsPaymentItemList.add(element = it) }
		}
		return refundAsPaymentItemList
	}


	companion object {
		fun empty() = CancellationSummary(
			CancellationInformation.empty(),
			CancellationTotals.empty(),
			emptyList(),
			emptyList(),
			emptyList(),
			emptyList(),
			null
		)
	}

	@Parcelize
	data class CancellationInformation(
		val cancellationId: Long,
		val checkoutId: Long,
		val created: DateTime,
		val employeeName: String?,
		val receiptUri: String?,
		val transactionId: String
	) : Parcelable {
		companion object {
			/**
			 * created is taken at call time, so two empty instances are usually not equal under
			 * data class equality.
			 */
			fun empty(): CancellationInformation =
				CancellationInformation(
					cancellationId = -1,
					checkoutId = -1,
					created = DateTime.now(),
					employeeName = "",
					receiptUri = "",
					transactionId = ""
				)
		}
	}

	@Parcelize
	data class CancellationTotals(
		val overallAmount: Double,
		val prepaidRefundsAmount: Double,
		val refundAmount: Double
	) : Parcelable {
		companion object {
			/**
			 * All three totals start at zero.
			 */
			fun empty() = CancellationTotals(0.0, 0.0, 0.0)
		}
	}

	@Parcelize
	data class CancellationProductLineItem(
		val id: Long,
		val name: String,
		val quantity: Int,
		val amount: Double,
		val unitPrice: Double
	) : Parcelable

	@Parcelize
	data class CancellationServiceLineItem(
		val id: Long,
		val name: String,
		val amount: Double
	) : Parcelable

	@Parcelize
	data class CancellationRedeemedVoucherLineItem(
		val cancellationId: CancellationId,
		val amount: Double,
		val taxApplied: Boolean,
		val voucherIssuer: String
	) : Parcelable

	@Parcelize
	data class CancellationId(
		val id: Long
	) : Parcelable

	@Parcelize
	data class Refund(
		val id: Long,
		val amount: Double,
		val paymentType: String,
		val voucherIssuer: String?,
		val cardType: String?
	) : Parcelable

	@Parcelize
	data class TipRefund(
		val amount: Double,
		val receiptUri: String,
		val transactionId: String
	) : Parcelable
}
