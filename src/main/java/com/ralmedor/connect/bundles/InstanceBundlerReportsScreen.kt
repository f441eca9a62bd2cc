/*
 * Stores one permission flag in a Parcel as a single byte.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerReportsScreen(
    var hasViewClientListPermission: Boolean = false
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        // Only byte 1 reads as true; any other value gives false.
        hasViewClientListPermission = parcel.readByte() == 1.toByte()
    }

    override fun write(parcel: Parcel) {
        parcel.writeByte(if (hasViewClientListPermission) 1 else 0)
    }
}
