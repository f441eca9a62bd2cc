/*
 * Adapts a ReviewRating to the DisplayableRating interface, so rating adapters can show it as a
 * float score and a localized title.
 */
package com.ralmedor.connect.ui.screens.review

import android.content.Context
import com.ralmedor.connect.data.storage.entities.reviews.DisplayableRating
import com.ralmedor.connect.data.storage.entities.reviews.ReviewRating
import com.ralmedor.connect.data.storage.entities.reviews.VenueReviewRatingType
import com.ralmedor.connect.ui.util.VenueReviewRatingTypeUtils

class DisplayableReviewRating(private val context: Context, private val reviewRating: ReviewRating) : DisplayableRating {
    override fun rating() = reviewRating.rating.toFloat()

    /**
     * A rating whose type is UNKNOWN gets an empty title and no lookup; any other type is turned
     * into text by VenueReviewRatingTypeUtils.
     */
    override fun title() = when(reviewRating.venueReviewRatingType != VenueReviewRatingType.UNKNOWN) {
        true -> VenueReviewRatingTypeUtils.ratingToString(context, reviewRating.venueReviewRatingType)
        else -> ""
    }
}
