/*
 * Keeps the invoice screen's root flag in a Parcel as the int 1 or 0; read treats anything else as
 * false.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerInvoiceScreen (
    var isRoot: Boolean = false
): InstanceBundler {
    override fun read(parcel: Parcel) {
        isRoot = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeInt(if(isRoot) 1 else 0)
    }
}
