/*
 * Parcelable rating paired with its type, defaulting to UNKNOWN and 0.0.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewRating(
    val venueReviewRatingType: VenueReviewRatingType = VenueReviewRatingType.UNKNOWN,
    val rating: Double = 0.0
) : Parcelable
