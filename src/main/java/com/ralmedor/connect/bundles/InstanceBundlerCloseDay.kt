/*
 * Saves and restores the close-day screen's state through a Parcel in one fixed field order,
 * including the amounts typed so far. read() fills the fields in exactly the order write() stores
 * them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.Venue
import org.joda.money.CurrencyUnit
import org.joda.time.LocalDate

class InstanceBundlerCloseDay(
    var channel: Channel = Channel.DEFAULT,
    var posType: Venue.PosType = Venue.PosType.UNKNOWN,
    var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
    var dateToClose: LocalDate = LocalDate.now(),
    var showCashBalance: Boolean = false
) : InstanceBundler {
    /** The amounts typed so far, kept while the view is away. */
    var amountEntered: Price? = null
    /**
     * Starts at zero in the currency given at construction; a later change to currencyUnit does
     * not alter it.
     */
    var amountInDrawer: Price = Price(0.0, currencyUnit)

    override fun read(parcel: Parcel) {
        // The channel is written as its name and is resolved back through Channel.fromCode.
        channel = Channel.fromCode(parcel.readString() ?: "")
        // A null name falls back to UNKNOWN, and a name not in the enum makes valueOf throw.
        posType = Venue.PosType.valueOf(parcel.readString() ?: Venue.PosType.UNKNOWN.name)
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        dateToClose = parcel.readSerializable() as LocalDate
        // Booleans travel as ints, 1 for true and 0 for false.
        showCashBalance = parcel.readInt() == 1
        amountEntered = parcel.readParcelable(Price::class.java.classLoader)
        // currencyUnit is already restored by this point, so the zero fallback for a missing
        // amount carries the restored currency.
        amountInDrawer = parcel.readParcelable(Price::class.java.classLoader) ?: Price(0.0, currencyUnit)
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(channel.name)
        parcel.writeString(posType.name)
        parcel.writeSerializable(currencyUnit)
        parcel.writeSerializable(dateToClose)
        parcel.writeInt(if (showCashBalance) 1 else 0)
        parcel.writeParcelable(amountEntered, 0)
        parcel.writeParcelable(amountInDrawer, 0)
    }
}
