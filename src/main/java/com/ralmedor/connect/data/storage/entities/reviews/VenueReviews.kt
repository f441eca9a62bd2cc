/*
 * Parcelable review summary holding a count and a weighted rating, both zero by default.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VenueReviews(
    val reviewCount: Int = 0,
    val weightedRating: Double = 0.0
) : Parcelable
