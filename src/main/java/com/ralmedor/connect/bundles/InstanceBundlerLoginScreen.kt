/*
 * Has no state to keep, so both Parcel methods leave the parcel untouched.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerLoginScreen: InstanceBundler {
    override fun read(parcel: Parcel) { }
    override fun write(parcel: Parcel) { }
}
