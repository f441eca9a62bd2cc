/*
 * Saves and restores one channel code through a Parcel, and a null string comes back as an empty
 * one.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerClientReportScreen(
        var channelCode: String = ""
) : InstanceBundler {

    override fun write(parcel: Parcel) {
        parcel.writeString(channelCode)
    }

    override fun read(parcel: Parcel) {
        channelCode = parcel.readString() ?: ""
    }
}
