/*
 * Parcels the web-only feature screen's title, link and optional menu type, and reads them back in
 * the order written.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import java.io.Serializable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType

class InstanceBundlerFeatureAvailableOnWebOnlyScreen(
    var featureTitle: String = "",
    var url: String = "",
    var type: WebOnlyFeatureMenuType? = null
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        featureTitle = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        // The safe cast leaves type null when the stored value is null or not a
        // WebOnlyFeatureMenuType.
        type = parcel.readSerializable() as? WebOnlyFeatureMenuType
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(featureTitle)
        parcel.writeString(url)
        // A null type is written as a null Serializable, which read() turns back into null.
        parcel.writeSerializable(type as? Serializable)
    }
}
