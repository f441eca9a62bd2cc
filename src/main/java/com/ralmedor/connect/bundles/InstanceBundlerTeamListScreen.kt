/*
 * Keeps a single team-member permission flag in a Parcel, encoded as int 1 for true and 0 for
 * false.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerTeamListScreen(
    var canAddTeamMembers: Boolean = false
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        canAddTeamMembers = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeInt(if (canAddTeamMembers) 1 else 0)
    }
}
