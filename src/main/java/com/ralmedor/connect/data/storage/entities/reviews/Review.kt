/*
 * Parcelable review model that is built from a network review response, with defaults so a review
 * can be made from an id alone. The companion object offers a placeholder review with id -1 and a
 * field-by-field mapper from the response type.
 */
package com.ralmedor.connect.data.storage.entities.reviews

import android.os.Parcelable
import com.ralmedor.connect.data.storage.entities.response.ReviewsResponse
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

/**
 * response is the only var, so a reply can be set on an existing review without building a new
 * one.
 */
@Parcelize
data class Review(val id: Long,
                  val rating: Double = 0.0,
                  val content: String = "",
                  val isVerified: Boolean = false,
                  val createdAt: DateTime? = null,
                  val reviewer: Reviewer? = null,
                  var response: ReviewReplyResponse? = null,
                  val employeeNames: List<String> = listOf(),
                  val employees: List<ReviewEmployee> = listOf(),
                  val treatmentRatings: List<ReviewTreatment> = listOf(),
                  val venueRatings: List<ReviewRating> = listOf()) : Parcelable {

    companion object {
        fun empty(): Review = Review(-1)


        @JvmStatic
        fun from(reviewResponse: ReviewsResponse.ReviewResponse): Review =
                Review(
                        reviewResponse.id,
                        reviewResponse.rating,
                        reviewResponse.content ?: "",
                        reviewResponse.isVerified,
                        reviewResponse.createdAt,
                        reviewResponse.reviewer,
                        reviewResponse.response,
                        reviewResponse.employeeNames,
                        reviewResponse.employees,
                        reviewResponse.treatmentRatings,
                        reviewResponse.venueRatings
                )

    }
}
