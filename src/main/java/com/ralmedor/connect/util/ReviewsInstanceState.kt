/*
 * Bundles paging data, loaded reviews and venue statistics into one Parcelable value. @Parcelize
 * generates the parcel code, and each field defaults to an empty instance.
 */
package com.ralmedor.connect.util

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewsInstanceState(
    val pageData: PageData = PageData(),
    val reviews: List<Review> = emptyList(),
    val venueStatistics: VenueStatistics = VenueStatistics()
): Parcelable
