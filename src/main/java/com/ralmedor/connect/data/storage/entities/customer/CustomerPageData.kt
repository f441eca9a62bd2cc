/*
 * Describes an offset-based page window, where since is the offset of the first item, limit is the
 * page size and hasMore tells whether more items follow. Instances are immutable, so nextPage and
 * newPageData return new copies, and the parcel constructor reads the three fields in
 * writeToParcel's order.
 */
package com.ralmedor.connect.data.storage.entities.customer

import android.os.Parcel
import android.os.Parcelable

data class CustomerPageData(
        val since: Int = 0,
        val limit: Int = 100,
        val hasMore: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte())

    val isFirstPage: Boolean get() = since == 0

    fun newPageData(hasMore: Boolean): CustomerPageData =
            CustomerPageData(since, limit, hasMore)

    /**
     * Moves the offset forward by one page, so since 0 with limit 100 gives 100 and then 200.
     * hasMore goes back to false unless a value is passed.
     */
    fun nextPage(hasMore: Boolean = false): CustomerPageData =
            CustomerPageData(since + limit, limit, hasMore)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(since)
        parcel.writeInt(limit)
        parcel.writeByte(if (hasMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerPageData> {
        override fun createFromParcel(parcel: Parcel): CustomerPageData {
            return CustomerPageData(parcel)
        }

        override fun newArray(size: Int): Array<CustomerPageData?> {
            return arrayOfNulls(size)
        }
    }
}
