/*
 * Turns venue review rating types into display labels and drops ratings whose type is UNKNOWN.
 * ratingToString reads the labels from string resources through the Context it is given.
 * filterUnkownRatingTypes needs no Context: it copies the known ratings into a new list and logs a
 * warning for each unknown one.
 */
package com.ralmedor.connect.ui.util

import android.content.Context
import com.ralmedor.connect.data.storage.entities.reviews.ReviewRating
import com.ralmedor.connect.data.storage.entities.reviews.VenueReviewRatingType
import lib.com.ralmedor.connect.R
import timber.log.Timber

object VenueReviewRatingTypeUtils {

    /**
     * The when is an exhaustive expression over the enum, so a new rating type will not compile
     * until it gets a branch here. UNKNOWN returns an empty string instead of a resource.
     */
    fun ratingToString(
        context: Context,
        venueReviewRatingType: VenueReviewRatingType
    ): String {
        return when (venueReviewRatingType) {
            VenueReviewRatingType.THERAPIST -> context.getString(R.string.review_details_rating_therapist)
            VenueReviewRatingType.CLEANLINESS -> context.getString(R.string.review_details_rating_cleanliness)
            VenueReviewRatingType.AMBIENCE -> context.getString(R.string.review_details_rating_ambience)
            VenueReviewRatingType.SPA_FACILITIES -> context.getString(R.string.review_details_rating_spa_facilities)
            VenueReviewRatingType.STAFF -> context.getString(R.string.review_details_rating_staff)
            VenueReviewRatingType.UNKNOWN -> ""
        }
    }

    /**
     * Keeps the input order in a new list. For example, THERAPIST, UNKNOWN, STAFF gives THERAPIST,
     * STAFF and logs one warning. An empty input returns an empty list.
     */
    fun filterUnkownRatingTypes(reviewRatings: List<ReviewRating>): List<ReviewRating> {
        val filteredReviewRatings = mutableListOf<ReviewRating>()
        for (reviewRating in reviewRatings) {
            if (reviewRating.venueReviewRatingType == VenueReviewRatingType.UNKNOWN) {
                Timber.w("Found a review with unknown type")
            }
            if (reviewRating.venueReviewRatingType != VenueReviewRatingType.UNKNOWN) {
                filteredReviewRatings.add(reviewRating)
            }
        }
        return filteredReviewRatings
    }
}
