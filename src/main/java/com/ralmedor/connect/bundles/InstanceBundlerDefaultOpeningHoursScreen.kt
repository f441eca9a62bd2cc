/*
 * Carries the default opening-hours screen's edit flag, step in minutes, venue id and opening
 * times through a Parcel, and read() must consume them in the same order that write() puts them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.DefaultOpeningTime

class InstanceBundlerDefaultOpeningHoursScreen(
    var canEdit: Boolean = false,
    var stepInMins: Int = 0,
    var venueId: Long = -1L,
    var openingTimes: List<DefaultOpeningTime> = emptyList()
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        canEdit = parcel.readInt() == 1
        stepInMins = parcel.readInt()
        venueId = parcel.readLong()
        val parcelables = parcel.readParcelableArray(DefaultOpeningTime::class.java.classLoader)
        // Only DefaultOpeningTime elements are kept, and a null array yields an empty list, so
        // openingTimes is never null after read().
        openingTimes = parcelables?.filterIsInstance<DefaultOpeningTime>()?.toList() ?: emptyList()
    }

    override fun write(parcel: Parcel) {
        parcel.writeInt(if (canEdit) 1 else 0)
        parcel.writeInt(stepInMins)
        parcel.writeLong(venueId)

        parcel.writeParcelableArray(openingTimes.toTypedArray(), 0)
    }
}
