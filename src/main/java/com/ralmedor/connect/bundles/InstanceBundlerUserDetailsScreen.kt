/*
 * Round-trips four values through an Android Parcel. write stores a venue id, an employee id, a
 * UserDetails parcelable and a flag, and read takes them back in that exact order. A missing
 * UserDetails is replaced by a placeholder with id -1 and an empty name.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.UserDetails

class InstanceBundlerUserDetailsScreen(
    var venueId: Long = 0L,
    var employeeId: Long = -1L,
    var userDetails: UserDetails = UserDetails(
        employeeId = -1L,
        name = "",
        jobTitle = null,
        bio = null
    ),
    var isComingFromDrawer: Boolean = true
) : InstanceBundler {

    override fun read(parcel: Parcel) {
        venueId = parcel.readLong()
        employeeId = parcel.readLong()
        userDetails = parcel.readParcelable(UserDetails::class.java.classLoader)
            ?: UserDetails(-1L, "", null, null)
        // Only a stored 1 reads as true.
        isComingFromDrawer = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeLong(venueId)
        parcel.writeLong(employeeId)
        parcel.writeParcelable(userDetails, 0)
        parcel.writeInt(if (isComingFromDrawer) 1 else 0)
    }
}
