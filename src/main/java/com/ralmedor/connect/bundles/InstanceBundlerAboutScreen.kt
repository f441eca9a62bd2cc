/*
 * Holds the About screen's values and copies them to and from a Parcel field by field. A Parcel
 * stores no field names, so read must take values in exactly the order write put them: name, three
 * Longs, then the root flag.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

/**
 * The bundle containing instance variables for the About screen.
 */
class InstanceBundlerAboutScreen(
        var marketplaceName: String = "",
        var venueId: Long = -1L,
        var employeeId: Long = -1L,
        var accountId: Long = -1L,
        var isRoot: Boolean = false
) : InstanceBundler {

    override fun read(parcel: Parcel) = with(parcel) {
        // A null string in the parcel reads back as an empty name.
        marketplaceName = readString()?: ""
        venueId = readLong()
        employeeId = readLong()
        accountId = readLong()
        // The flag is stored as an Int, where 1 means true and any other value reads back as
        // false.
        isRoot = readInt() == 1
    }

    override fun write(parcel: Parcel) = with(parcel) {
        writeString(marketplaceName)
        writeLong(venueId)
        writeLong(employeeId)
        writeLong(accountId)
        writeInt(if (isRoot) 1 else 0)
    }
}
