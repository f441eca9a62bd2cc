/*
 * Holds one page of reviews parsed by Gson, with the outer JSON keys set by @SerializedName, and
 * turns each raw ReviewResponse into a Review through Review.from, so callers get domain objects
 * alongside the ReviewPage paging data.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewEmployee
import com.ralmedor.connect.data.storage.entities.reviews.ReviewPage
import com.ralmedor.connect.data.storage.entities.reviews.ReviewRating
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse
import com.ralmedor.connect.data.storage.entities.reviews.ReviewTreatment
import com.ralmedor.connect.data.storage.entities.reviews.Reviewer
import org.joda.time.DateTime

/**
 * Entity for storing reviews
 */
data class ReviewsResponse(
    @SerializedName("reviews") val reviewsResponse: List<ReviewResponse>,
    @SerializedName("page") val reviewPage: ReviewPage
) {

    /**
     * Keeps the server's order, and an empty reviews list gives an empty list.
     */
    fun getReviewsResponseAsReviews(): List<Review> {
        return reviewsResponse.map { Review.from(it) }
    }

    data class ReviewResponse(
        val id: Long,
        val rating: Double,
        val content: String?,
        val isVerified: Boolean,
        val createdAt: DateTime?,
        val reviewer: Reviewer?,
        var response: ReviewReplyResponse?,
        val employeeNames: List<String>,
        val employees: List<ReviewEmployee>,
        val treatmentRatings: List<ReviewTreatment>,
        val venueRatings: List<ReviewRating>
    )
}
