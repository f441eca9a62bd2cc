package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import org.joda.money.CurrencyUnit

/**
 * Keeps the withdrawal screen's channel, currency, cash balance flag and process id across a saved
 * instance through a Parcel.
 */
class InstanceBundlerWithdrawal(
    var channel: Channel = Channel.DEFAULT,
    var currencyUnit: CurrencyUnit = CurrencyUnit.GBP,
    var showCashBalance: Boolean = false,
    var processId: String = ""
) : InstanceBundler {
    /**
     * Read in the order write() stores: channel, currency, the cash balance flag, the process id.
     */
    override fun read(parcel: Parcel) {
        // The channel goes out as its name and comes back through Channel.fromCode.
        channel = Channel.fromCode(parcel.readString() ?: "")
        currencyUnit = parcel.readSerializable() as CurrencyUnit
        showCashBalance = parcel.readInt() == 1
        // A null id reads back as empty, matching the constructor default.
        processId = parcel.readString() ?: ""
    }

    /**
     * The int for showCashBalance is 1 or 0, and read() treats only 1 as true.
     */
    override fun write(parcel: Parcel) {
        parcel.writeString(channel.name)
        parcel.writeSerializable(currencyUnit)
        parcel.writeInt(if (showCashBalance) 1 else 0)
        parcel.writeString(processId)
    }
}
