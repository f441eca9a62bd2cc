/*
 * Bundles the paging position with the customers loaded so far, so that both can be written to and
 * restored from a Parcel as one value.
 */
package com.ralmedor.connect.data.storage.entities.customer

import android.os.Parcel
import android.os.Parcelable

data class CustomerLoaderState(
    val customerPageData: CustomerPageData = CustomerPageData(),
    val customers: List<Customer> = listOf()
): Parcelable {
    /**
     * Reads in writeToParcel's order, page data first and the typed list second; a null from
     * either read falls back to a first page or an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CustomerPageData::class.java.classLoader) ?: CustomerPageData(),
        parcel.createTypedArrayList(Customer.CREATOR) ?: listOf()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(customerPageData, flags)
        parcel.writeTypedList(customers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerLoaderState> {
        override fun createFromParcel(parcel: Parcel): CustomerLoaderState {
            return CustomerLoaderState(parcel)
        }

        override fun newArray(size: Int): Array<CustomerLoaderState?> {
            return arrayOfNulls(size)
        }
    }
}
