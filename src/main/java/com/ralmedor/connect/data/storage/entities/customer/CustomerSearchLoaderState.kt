/*
 * Carries a customer search term and its results across a parcel round trip; CREATOR rebuilds the
 * state by reading the term, then the list, in the order writeToParcel wrote them.
 */
package com.ralmedor.connect.data.storage.entities.customer

import android.os.Parcel
import android.os.Parcelable

data class CustomerSearchLoaderState(
    val searchTerm: String = "",
    val customers: List<Customer> = emptyList()
): Parcelable {

    /**
     * Null reads fall back to the same empty defaults as the primary constructor, so neither field
     * is ever null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(Customer.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchTerm)
        parcel.writeTypedList(customers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerSearchLoaderState> {
        override fun createFromParcel(parcel: Parcel): CustomerSearchLoaderState {
            return CustomerSearchLoaderState(
                parcel
            )
        }

        override fun newArray(size: Int): Array<CustomerSearchLoaderState?> {
            return arrayOfNulls(size)
        }
    }


}
