/*
 * Round-trips a venue id and two strings through an Android Parcel in matching order. read turns a
 * null string into an empty one, so url and countryCode are never null.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerVenueSelfSetupScreen(
    var venueId: Long = 0L,
    var url: String = "",
    var countryCode: String = ""
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        url = parcel.readString().orEmpty()
        countryCode = parcel.readString().orEmpty()
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeString(url)
        parcel.writeString(countryCode)
    }
}
