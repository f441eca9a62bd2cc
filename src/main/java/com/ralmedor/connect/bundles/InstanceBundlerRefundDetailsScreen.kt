package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import org.joda.money.CurrencyUnit

/**
 * Saves the refund details screen's customer, receipt, cancellation summary, three receipt links
 * and three flags to a Parcel. read() restores them field by field in the same order.
 * isAutoPrintEnabled and extractReceiptUri derive from the restored fields, so they answer the
 * same after a restore as before.
 */
class InstanceBundlerRefundDetailsScreen(
        var channel: Channel = Channel.DEFAULT,
        var customer: Customer? = null,
        var receipt: Receipt = Receipt(),
        var cancellationSummary: CancellationSummary = CancellationSummary.empty(),
        var refundReceiptUri: String? = null,
        var refundReceiptCopyUri: String? = null,
        var tipWithdrawalReceiptUri: String? = null,
        var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
        var posType: Venue.PosType = Venue.PosType.UNKNOWN,
        var allowMovementToTransactionDetailsScreen: Boolean = false,
        var isAutoPrintChangableInScreen: Boolean = false,
        var printReceiptCopy: Boolean = false
) : InstanceBundler {

    /** The screen offers automatic printing only where it may be changed in it. */
    val isAutoPrintEnabled: Boolean
        get() = isAutoPrintChangableInScreen

    /** Once the original is printed, later prints take the copy receipt where the backend gave one. */
    fun extractReceiptUri(): String? =
            if (printReceiptCopy) refundReceiptCopyUri ?: refundReceiptUri else refundReceiptUri

    override fun read(parcel: Parcel) {
        channel = parcel.readSerializable() as Channel
        // The customer may be absent, and it reads back as null.
        customer = parcel.readParcelable(Customer::class.java.classLoader)
        // Receipt and cancellation summary are non-null fields, so write() always stores them and
        // the !! holds for parcels this class wrote.
        receipt = parcel.readParcelable(Receipt::class.java.classLoader)!!
        cancellationSummary = parcel.readParcelable(CancellationSummary::class.java.classLoader)!!
        // The three nullable links come in a fixed order: refund receipt, its copy, then the tip
        // withdrawal receipt. Swapping two of them in only one method would silently swap the
        // links.
        refundReceiptUri = parcel.readString()
        refundReceiptCopyUri = parcel.readString()
        tipWithdrawalReceiptUri = parcel.readString()
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        posType = parcel.readSerializable() as Venue.PosType
        // The three flags come back in write()'s order; 1 means true and any other int means
        // false.
        allowMovementToTransactionDetailsScreen = parcel.readInt() == 1
        isAutoPrintChangableInScreen = parcel.readInt() == 1
        printReceiptCopy = parcel.readInt() == 1
    }

    /**
     * Each write here must keep the position of its matching read above.
     */
    override fun write(parcel: Parcel) {
        parcel.writeSerializable(channel)
        parcel.writeParcelable(customer, 0)
        parcel.writeParcelable(receipt, 0)
        parcel.writeParcelable(cancellationSummary, 0)
        parcel.writeString(refundReceiptUri)
        parcel.writeString(refundReceiptCopyUri)
        parcel.writeString(tipWithdrawalReceiptUri)
        parcel.writeSerializable(currencyUnit)
        parcel.writeSerializable(posType)
        parcel.writeInt(if (allowMovementToTransactionDetailsScreen) 1 else 0)
        parcel.writeInt(if (isAutoPrintChangableInScreen) 1 else 0)
        parcel.writeInt(if (printReceiptCopy) 1 else 0)
    }
}
