/*
 * Saves the Account & Finance screen's permission flag, venue id and desktop URL into a Parcel and
 * restores them. Read must follow write's order of Int, Long, String.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

/**
 * The bundle containing instance variables for the Account & Finance screen.
 */
class InstanceBundlerAccountAndFinancesScreen(
    var canViewFinanceData: Boolean = false,
    var venueId: Long = 0L,
    var desktopUrl: String = ""
) : InstanceBundler {

    override fun read(parcel: Parcel) = with(parcel) {
        // The Boolean travels as 1 or 0.
        canViewFinanceData = readInt() == 1
        venueId = readLong()
        // A null URL is restored as "".
        desktopUrl = readString()?: ""
    }

    override fun write(parcel: Parcel) = with(parcel) {
        writeInt(if (canViewFinanceData) 1 else 0)
        writeLong(venueId)
        writeString(desktopUrl)
    }
}
