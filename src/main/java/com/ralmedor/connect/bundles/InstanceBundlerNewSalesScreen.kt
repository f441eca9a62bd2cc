/*
 * Keeps the new-sales screen's channel code in a Parcel as a single string; a null read back
 * becomes empty text.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler

class InstanceBundlerNewSalesScreen(
   var channelCode: String = ""
): InstanceBundler {
   override fun read(parcel: Parcel) {
      channelCode = parcel.readString() ?: ""
   }

   override fun write(parcel: Parcel) {
      parcel.writeString(channelCode)
   }
}
