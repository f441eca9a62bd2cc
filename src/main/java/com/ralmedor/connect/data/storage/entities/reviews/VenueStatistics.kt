/*
 * Parcelable wrapper for a venue's review summary, defaulting to an empty VenueReviews.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VenueStatistics(
    val reviews: VenueReviews = VenueReviews()
) : Parcelable
