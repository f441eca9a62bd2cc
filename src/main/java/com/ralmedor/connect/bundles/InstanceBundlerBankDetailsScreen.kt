/*
 * Carries the supplier id, country code and Supplier details for the bank details screen across a
 * Parcel, and read takes them back in the order write emits them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.Supplier
import java.io.Serializable

class InstanceBundlerBankDetailsScreen(
        var supplierId: Long = 0L,
        var countryCode: String = Channel.DEFAULT.code,
        var details: Supplier = Supplier.empty
) : InstanceBundler, Serializable {

    override fun write(parcel: Parcel) {
        parcel.writeLong(supplierId)
        parcel.writeString(countryCode)
        parcel.writeSerializable(details)
    }

    override fun read(parcel: Parcel) {
        supplierId = parcel.readLong()
        // A null country code is restored as an empty string, not as the Channel.DEFAULT code used
        // by the constructor.
        countryCode = parcel.readString() ?: ""
        details = parcel.readSerializable() as Supplier
    }
}
