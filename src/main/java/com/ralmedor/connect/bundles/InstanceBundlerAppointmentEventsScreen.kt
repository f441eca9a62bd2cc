/*
 * Saves the Appointment Events screen's two calendar flags, the employee id and the venue name
 * into a Parcel and restores them. Read must consume Int, Int, Long, String in the order write
 * produced them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

/**
 * The bundle containing instance variables for the Appointment Events screen.
 */
class InstanceBundlerAppointmentEventsScreen(
        var canViewAnyCalendar: Boolean = false,
        var canViewAtLeastOneCalendar: Boolean = false,
        var currentEmployeeId: Long = 1L,
        var venueName: String = ""
) : InstanceBundler {

    override fun read(parcel: Parcel) = with(parcel) {
        // Flags come back true only when the stored Int is 1.
        canViewAnyCalendar = readInt() == 1
        canViewAtLeastOneCalendar = readInt() == 1
        currentEmployeeId = readLong()
        // A null venue name is restored as an empty string.
        venueName = readString() ?: ""
    }

    override fun write(parcel: Parcel) = with(parcel) {
        writeInt(if (canViewAnyCalendar) 1 else 0)
        writeInt(if (canViewAtLeastOneCalendar) 1 else 0)
        writeLong(currentEmployeeId)
        writeString(venueName)
    }
}
