/*
 * Carries the checkout screen's state across a saved instance by writing each field to a Parcel
 * and reading it back. A Parcel stores values by position only, so read() must take the same types
 * in the same order as write(). A new field must be added to both methods at the same place.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutDraft
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutScreenType
import org.joda.money.CurrencyUnit
import org.joda.time.DateTime

class InstanceBundlerCheckoutScreen(
        var checkoutScreenType: CheckoutScreenType = CheckoutScreenType.UNDEFINED,
        var posType: Venue.PosType = Venue.PosType.UNKNOWN,
        var customerId: Long = 0L,
        var appointmentId: Long = 0L,
        var date: DateTime = DateTime.now(),
        var checkoutDraft: CheckoutDraft? = null,
        var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
        var processId: String = ""
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        // The casts rely on write() having stored the non-null fields; a null here would make the
        // cast throw.
        checkoutScreenType = parcel.readSerializable() as CheckoutScreenType
        posType = parcel.readSerializable() as Venue.PosType
        customerId = parcel.readLong()
        appointmentId = parcel.readLong()
        date = parcel.readSerializable() as DateTime
        // The draft may be null, because writeParcelable records a null and readParcelable returns
        // it.
        checkoutDraft = parcel.readParcelable(CheckoutDraft::class.java.classLoader)
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        // A null string reads back as an empty process id, the same as the constructor default.
        processId = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeSerializable(checkoutScreenType)
        parcel.writeSerializable(posType)
        parcel.writeLong(customerId)
        parcel.writeLong(appointmentId)
        parcel.writeSerializable(date)
        parcel.writeParcelable(checkoutDraft, 0)
        parcel.writeSerializable(currencyUnit)
        parcel.writeString(processId)
    }
}
