/*
 * Saves and restores one deeplink string through a Parcel; a null read becomes an empty string,
 * matching the constructor default.
 */
package com.ralmedor.connect.util

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerIntermediateDeeplink(var mvpConvertedScreensDeeplink: String = "") : InstanceBundler {

    override fun read(parcel: Parcel) {
        mvpConvertedScreensDeeplink = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(mvpConvertedScreensDeeplink)
    }
}
