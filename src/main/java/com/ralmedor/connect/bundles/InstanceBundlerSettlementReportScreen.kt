package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import org.joda.time.LocalDate

/**
 * Restores the settlement report screen's channel, pos type, closed date and optional cash
 * correction from a Parcel, in the order write() stores them.
 */
class InstanceBundlerSettlementReportScreen(
    var channel: Channel = Channel.DEFAULT,
    var posType: Venue.PosType = Venue.PosType.UNKNOWN,
    var closedDate: LocalDate = LocalDate.now(),
    var cashCorrection: CloseDayResponse.CashCorrection? = null
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        // The channel is written by name and read back through Channel.fromCode. On the next line,
        // a null pos type name becomes UNKNOWN.
        channel = Channel.fromCode(parcel.readString() ?: "")
        posType = Venue.PosType.valueOf(parcel.readString() ?: Venue.PosType.UNKNOWN.name)
        closedDate = parcel.readSerializable() as LocalDate
        // The cash correction may be absent, and it reads back as null.
        cashCorrection = parcel.readParcelable(CloseDayResponse.CashCorrection::class.java.classLoader)
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(channel.name)
        parcel.writeString(posType.name)
        parcel.writeSerializable(closedDate)
        parcel.writeParcelable(cashCorrection, 0)
    }
}
