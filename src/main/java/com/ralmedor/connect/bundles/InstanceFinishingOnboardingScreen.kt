/*
 * Carries the onboarding screen's connect URL through a parcel; write stores one string, which
 * read must take back in the same position.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceFinishingOnboardingScreen(
    var connectUrl: String = ""
) : InstanceBundler {
    /**
     * A null url restores as empty.
     */
    override fun read(parcel: Parcel) {
        connectUrl = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(connectUrl)
    }
}
