/*
 * Saves and restores the currency, search query and venue id for the product management screen
 * through a Parcel, reading fields back in the same order write emits them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import org.joda.money.CurrencyUnit

class InstanceBundlerProductManagementScreen(
    var currencyUnit: CurrencyUnit = CurrencyUnit.USD,
    var query: String = "",
    var venueId: Long = 0L
) : InstanceBundler {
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
