/*
 * Carries the currency, query and venue id for the product search screen across a Parcel; read and
 * write must keep the same field order because Parcel data is positional.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import org.joda.money.CurrencyUnit

class InstanceBundlerProductSearchScreen(var currencyUnit: CurrencyUnit = CurrencyUnit.USD, var query: String = "", var venueId: Long = 0L) : InstanceBundler {
    override fun read(parcel: Parcel) {
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        query = parcel.readString().orEmpty()
        venueId = parcel.readLong()
    }

    override fun write(parcel: Parcel) {
        parcel.writeSerializable(currencyUnit)
        parcel.writeString(query)
        parcel.writeLong(venueId)
    }
}
