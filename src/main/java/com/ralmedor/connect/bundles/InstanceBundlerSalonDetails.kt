/*
 * Persists a venue id and a desktop URL string through a Parcel, long first and string second, in
 * the same order in read and write.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerSalonDetails(
    var venueId: Long = 0L,
    var desktopUrl: String = ""
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        desktopUrl = parcel.readString().orEmpty()
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeString(desktopUrl)
    }
}
