/*
 * Parcels the consent form URL and its ConsentFormStatus for the consent web page screen, and read
 * takes them back in the same order write emits them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.response.ConsentFormStatus

class InstanceBundlerConsentWebPageScreen(
        var title: String = "",
        var consentFormURL: String = "",
        var consentFormStatus: ConsentFormStatus = ConsentFormStatus.SCHEDULED
) : InstanceBundler {

    override fun write(parcel: Parcel) {
        parcel.writeString(consentFormURL)
        parcel.writeSerializable(consentFormStatus)
    }

    override fun read(parcel: Parcel) {
        // A null URL comes back as an empty string.
        consentFormURL = parcel.readString() ?: ""
        consentFormStatus = parcel.readSerializable() as ConsentFormStatus
    }
}
