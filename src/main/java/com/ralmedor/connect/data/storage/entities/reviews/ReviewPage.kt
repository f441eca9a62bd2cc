/*
 * Parcelable paging data for a review list; page, pageSize and total all default to zero.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewPage(
    val page: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0
) : Parcelable
