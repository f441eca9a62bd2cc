/*
 * Saves and restores the customer screen's state through a Parcel. write() stores the consent
 * flag, the default customer list, the selected id, the details flag and two optional loader
 * states, and read() must take them back in exactly that order.
 */
package com.ralmedor.connect.bundles

import android.os.Parcel
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.CustomerLoaderState
import com.ralmedor.connect.data.storage.entities.customer.CustomerSearchLoaderState

class InstanceBundlerCustomerScreen(var isConsentFormEnabled: Boolean = false) : InstanceBundler {
    var defaultCustomers: List<Customer> =emptyList()
    var selectedCustomerId: Long = -1L
    var canViewCustomerDetails: Boolean = false
    var customerLoaderState: CustomerLoaderState? = null
    var customerSearchLoaderState: CustomerSearchLoaderState? = null
    override fun read(parcel: Parcel) {
        isConsentFormEnabled = parcel.readInt() == 1
        // A null result from createTypedArrayList falls back to an empty list, so defaultCustomers
        // is never null after read().
        defaultCustomers = parcel.createTypedArrayList(Customer.CREATOR)?.toList() ?: emptyList()
        selectedCustomerId = parcel.readLong()
        canViewCustomerDetails = parcel.readInt() == 1
        // Each optional state comes after a 1 or 0 presence marker from write(). When the marker
        // is 0, nothing more is read and the field keeps its current value.
        if (parcel.readInt() == 1) {
            customerLoaderState = parcel.readParcelable(CustomerLoaderState::class.java.classLoader)
        }
        if (parcel.readInt() == 1) {
            customerSearchLoaderState = parcel.readParcelable(CustomerLoaderState::class.java.classLoader)
        }
    }

    override fun write(parcel: Parcel) {
        parcel.writeInt(if (isConsentFormEnabled) 1 else 0)
        parcel.writeTypedList(defaultCustomers)
        parcel.writeLong(selectedCustomerId)
        parcel.writeInt(if (canViewCustomerDetails) 1 else 0)
        // The marker tells read() whether a parcelable follows. For example, a null loader state
        // writes only 0, so the next int read is the search-state marker.
        if (customerLoaderState != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(customerLoaderState, 0)
        } else {
            parcel.writeInt(0)
        }
        if (customerSearchLoaderState != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(customerSearchLoaderState, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
