/*
 * Keeps the menu's venue id and desktop URL in a Parcel, read back in the order written, with a
 * null URL becoming empty text.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerMenu(
        var venueId: Long = 0,
        var desktopUrl: String = ""
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        desktopUrl = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeString(desktopUrl)
    }
}
