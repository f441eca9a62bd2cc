/*
 * Declares the review-related remote operations, each returning an RxJava Single that emits one
 * result or an error. Every call except the guidelines article lookup is keyed by a venue id,
 * which the loader and replyer in this package take from the session before calling.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.response.ReviewsResponse
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.data.storage.entities.reviews.ZendeskArticle
import rx.Single
import java.util.Locale

interface ReviewsRepository {

    /**
     * currentPage and reviewSizePerPage select the page; the loader in this package passes 25 as
     * the size on both of its calls.
     */
    fun loadVenueReviews(venueId: Long, currentPage: Int, reviewSizePerPage: Int): Single<ReviewsResponse>

    fun loadVenueStatistics(venueId: Long): Single<VenueStatistics>

    /**
     * The replyer treats an HTTP 409 error from this call as the review already having a reply.
     */
    fun postReviewReply(venueId: Long, reviewId: Long, reviewReplyRequest: ReviewReplyRequest): Single<ReviewReplyResponse>

    fun loadZendeskGuidelines(articleId: Long, locale: Locale): Single<ZendeskArticle>

    fun getReviewSharePackage(venueId: Long, reviewId: Long): Single<ReviewSharePackageResponse>

    fun fetchVenueReview(venueId: Long, reviewId: Long): Single<Review>

    fun loadCustomerAppointmentHistory(venueId: Long, customerId: Long): Single<Customer>
}
