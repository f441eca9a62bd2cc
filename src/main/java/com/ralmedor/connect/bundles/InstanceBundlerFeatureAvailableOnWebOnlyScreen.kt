package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.web_only_feature.WebOnlyFeatureMenuType

class InstanceBundlerFeatureAvailableOnWebOnlyScreen(
    var featureTitle: String = "",
    var url: String = "",
    var type: WebOnlyFeatureMenuType? = null
) : InstanceBundler {
    /**
     * Null strings restore as empty; the title is read before the url, as written.
     */
    override fun read(parcel: Parcel) {
        featureTitle = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(featureTitle)
        parcel.writeString(url)
    }
}
