package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Venue
import com.ralmedor.connect.ui.screens.web.PageInfoType

/**
 * Saves the web page screen's pos type and page type in a Parcel as enum names.
 */
class InstanceBundlerWebPageScreen(
    var posType: Venue.PosType = Venue.PosType.UNKNOWN,
    var pageInfoType: PageInfoType = PageInfoType.UNDEFINED
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        // A null name falls back to the matching default, and a name not in the enum makes valueOf
        // throw.
        posType = Venue.PosType.valueOf(parcel.readString() ?: Venue.PosType.UNKNOWN.name)
        pageInfoType = PageInfoType.valueOf(parcel.readString() ?: PageInfoType.UNDEFINED.name)
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(posType.name)
        parcel.writeString(pageInfoType.name)
    }
}
