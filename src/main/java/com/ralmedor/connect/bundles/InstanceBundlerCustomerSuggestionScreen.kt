/*
 * Saves and restores the customer suggestion screen's channel code, details flag, default
 * customers and search query through a Parcel, with read() taking the values back in the order
 * write() stores them.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.Channel
import com.ralmedor.connect.data.storage.entities.customer.Customer

class InstanceBundlerCustomerSuggestionScreen(
    var channelCode: String = Channel.DEFAULT.code,
    var canViewCustomerDetails: Boolean = false,
    var defaultCustomers: List<Customer> = emptyList(),
    var query: String = ""
) : InstanceBundler {
    override fun read(parcel: Parcel) {
        // A null string read back becomes empty rather than the channel default code.
        channelCode = parcel.readString() ?: ""
        canViewCustomerDetails = parcel.readInt() == 1
        val array = parcel.readParcelableArray(Customer::class.java.classLoader)
        // Elements that are not Customer are dropped, and a null array gives an empty list.
        defaultCustomers = array?.filterIsInstance<Customer>()?.toList() ?: emptyList()
        query = parcel.readString() ?: ""
    }

    override fun write(parcel: Parcel) {
        parcel.writeString(channelCode)
        parcel.writeInt(if (canViewCustomerDetails) 1 else 0)
        parcel.writeParcelableArray(defaultCustomers.toTypedArray(), 0)
        parcel.writeString(query)
    }
}
