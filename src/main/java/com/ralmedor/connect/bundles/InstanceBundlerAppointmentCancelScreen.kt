/*
 * Saves the Appointment Cancel screen's id, permission flags and current view id into a Parcel and
 * restores them. The parcel carries one Long and seven Ints with no labels, so read and write must
 * list the fields in the same order; swapping two flags on one side would silently swap their
 * values.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

/**
 * The bundle containing instance variables for the Appointment Cancel Screen.
 */
class InstanceBundlerAppointmentCancelScreen(
    var appointmentId: Long = 0L,
    var canCancelMarketplaceAppts: Boolean = false,
    var chargeVenueLedCancellation: Boolean = false,
    var currentScreenViewId: Int = 0,
    var coronavirusCancellation: Boolean = false,
    var venueLedCancellation: Boolean = false,
    var prepaymentRequiredFeatureEnabled: Boolean = false,
    var allPaymentMethodsEnabled: Boolean = false
) : InstanceBundler {
    override fun read(parcel: Parcel) = with(parcel) {
        appointmentId = readLong()
        // Each Boolean is read as an Int: for example, a true canCancelMarketplaceAppts is written
        // as 1, and 1 == 1 gives true again.
        canCancelMarketplaceAppts = readInt() == 1
        chargeVenueLedCancellation = readInt() == 1
        // This Int is the view id itself, not a flag, so it is copied unchanged.
        currentScreenViewId = readInt()
        coronavirusCancellation = readInt() == 1
        venueLedCancellation = readInt() == 1
        prepaymentRequiredFeatureEnabled = readInt() == 1
        allPaymentMethodsEnabled = readInt() == 1
    }

    override fun write(parcel: Parcel) = with(parcel) {
        writeLong(appointmentId)
        writeInt(if (canCancelMarketplaceAppts) 1 else 0)
        writeInt(if (chargeVenueLedCancellation) 1 else 0)
        // The view id is written in the third Int slot, matching where read expects it.
        writeInt(currentScreenViewId)
        writeInt(if (coronavirusCancellation) 1 else 0)
        writeInt(if (venueLedCancellation) 1 else 0)
        writeInt(if (prepaymentRequiredFeatureEnabled) 1 else 0)
        writeInt(if (allPaymentMethodsEnabled) 1 else 0)
    }
}
