package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Receipt
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.CancellationSummary
import org.joda.time.DateTime

/**
 * Carries the transaction details screen's appointments, customer, receipt and related links
 * across a saved instance. It writes them to a Parcel and reads them back in the same order. Until
 * read() replaces them, the defaults give a walk-in customer, an empty receipt and an empty
 * cancellation summary.
 */
class InstanceBundlerTransactionDetailsScreen(
        var appointments: List<Appointment> = emptyList(),
        var customer: Customer = Customer.asWalkIn(),
        var receipt: Receipt = Receipt(),
        var receiptUri: String? = null,
        var tipWithdrawalReceiptUri: String? = null,
        var posType: Venue.PosType = Venue.PosType.UNKNOWN,
        var channel: Channel = Channel.DEFAULT,
        var date: DateTime = DateTime.now(),
        var cancellationSummary: CancellationSummary = CancellationSummary.empty(),
        var receiptCopyUri: String? = null
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        // The appointment list comes first because write() stores it first. readList fills the new
        // mutable list and uses the Appointment class loader to rebuild each item.
        appointments = mutableListOf<Appointment>().also {
            parcel.readList(it as List<Any>, Appointment::class.java.classLoader)
        }
        // The !! calls hold for parcels from write(), because the customer, receipt and
        // cancellation summary fields are non-null.
        customer = parcel.readParcelable(Customer::class.java.classLoader)!!
        receipt = parcel.readParcelable(Receipt::class.java.classLoader)!!
        receiptUri = parcel.readString()
        tipWithdrawalReceiptUri = parcel.readString()
        posType = parcel.readSerializable() as Venue.PosType
        channel = parcel.readSerializable() as Channel
        // The date needs a cast after readSerializable, and a null would make that cast throw.
        date = parcel.readSerializable() as DateTime
        cancellationSummary = parcel.readParcelable(CancellationSummary::class.java.classLoader)!!
        // The copy receipt link was written last, so it is read last.
        receiptCopyUri = parcel.readString()
    }

    override fun write(parcel: Parcel) {
        parcel.writeList(appointments)
        parcel.writeParcelable(customer, 0)
        parcel.writeParcelable(receipt, 0)
        parcel.writeString(receiptUri)
        parcel.writeString(tipWithdrawalReceiptUri)
        parcel.writeSerializable(posType)
        parcel.writeSerializable(channel)
        parcel.writeSerializable(date)
        parcel.writeParcelable(cancellationSummary, 0)
        parcel.writeString(receiptCopyUri)
    }
}
