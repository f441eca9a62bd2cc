/*
 * Stores a deposit channel and currency in a Parcel, the channel as a string and the currency as a
 * Serializable, and rebuilds both in that order.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import org.joda.money.CurrencyUnit

class InstanceBundlerDeposit(
    var channel: Channel = Channel.DEFAULT,
    var currencyUnit: CurrencyUnit = CurrencyUnit.GBP
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        var channelCode = parcel.readString() ?: ""
        // The string read back is turned into a Channel by Channel.fromCode, and a null string is
        // passed to it as empty.
        channel= Channel.fromCode(channelCode)
        // The unchecked cast throws if the parcel holds null or another type at this position.
        currencyUnit=parcel.readSerializable() as CurrencyUnit
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(channel.name)
        parcel.writeSerializable(currencyUnit)
    }
}
