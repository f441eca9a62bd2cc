/*
 * Parcels the extended drawer menu's two permission flags, each as 1 or 0, in the same order for
 * write() and read().
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerExtendedDrawerMenuScreen(
    var canViewFinanceDetails: Boolean = false,
    var canSellDatedServices: Boolean = true
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        canViewFinanceDetails = parcel.readInt() == 1
        // The constructor default of true only holds until read(), after which the parceled value
        // replaces it.
        canSellDatedServices = parcel.readInt() == 1
    }

    override fun write(parcel: Parcel) {
        parcel.writeInt(if (canViewFinanceDetails) 1 else 0)
        parcel.writeInt(if (canSellDatedServices) 1 else 0)
    }
}
