/*
 * Holds the payment summary screen's state, including both receipt links and the tip withdrawal.
 * write() stores the fields in a fixed order, and read() restores them in that order. The helper
 * methods pick the receipt link to print from the restored fields, so they give the same answer
 * after a restore.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator
import com.ralmedor.connect.data.storage.entities.response.CheckoutResponse
import org.joda.money.CurrencyUnit

class InstanceBundlerPaymentSummaryScreen(
        var channel: Channel = Channel.DEFAULT,
        var checkoutCalcOutput: CheckoutPaymentsCalculator.Output = CheckoutPaymentsCalculator.Output.empty(),
        var receiptUri: String? = null,
        var receiptCopyUri: String? = null,
        var posType: Venue.PosType = Venue.PosType.UNKNOWN,
        var tipWithdrawal: CheckoutResponse.TipWithdrawal? = null,
        var redeemedVoucherTotal: Price = Price.zero(CurrencyUnit.GBP),
        var totalAmountPrepaid: Price = Price.zero(CurrencyUnit.GBP),
        var printReceiptCopy: Boolean = false
) : InstanceBundler {

    /** Once the original is printed, later prints take the copy receipt where the backend gave one. */
    fun extractReceiptUri(): String? = if (printReceiptCopy) receiptCopyUri ?: receiptUri else receiptUri

    /**
     * Null when there is no tip withdrawal.
     */
    fun extractTipWithdrawalReceiptUri(): String? = tipWithdrawal?.receiptUri

    override fun read(parcel: Parcel) {
        channel = parcel.readSerializable() as Channel
        // The !! relies on write() storing a non-null output, which the field's type ensures; a
        // null would throw here.
        checkoutCalcOutput = parcel.readParcelable(CheckoutPaymentsCalculator.Output::class.java.classLoader)!!
        receiptUri = parcel.readString()
        receiptCopyUri = parcel.readString()
        posType = parcel.readSerializable() as Venue.PosType
        // A tip withdrawal may be absent, and it reads back as null.
        tipWithdrawal = parcel.readParcelable(CheckoutResponse.TipWithdrawal::class.java.classLoader)
        redeemedVoucherTotal = parcel.readParcelable(Price::class.java.classLoader)!!
        totalAmountPrepaid = parcel.readParcelable(Price::class.java.classLoader)!!
        // printReceiptCopy comes back last, so extractReceiptUri() still picks the copy after a
        // restore. When the flag is true and receiptCopyUri is null, it falls back to receiptUri.
        printReceiptCopy = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        // Channel and pos type are written as Serializable values here, matching the casts in
        // read().
        parcel.writeSerializable(channel)
        parcel.writeParcelable(checkoutCalcOutput, 0)
        parcel.writeString(receiptUri)
        parcel.writeString(receiptCopyUri)
        parcel.writeSerializable(posType)
        parcel.writeParcelable(tipWithdrawal, 0)
        parcel.writeParcelable(redeemedVoucherTotal, 0)
        parcel.writeParcelable(totalAmountPrepaid, 0)
        parcel.writeInt(if (printReceiptCopy) 1 else 0)
    }
}
