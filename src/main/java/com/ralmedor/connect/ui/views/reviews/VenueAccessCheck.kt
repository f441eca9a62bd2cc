/*
 * Serves as the flatMap step in ReviewPreloader. It fetches the review only when the requested
 * venue id equals the session's venue id, and otherwise yields an error.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.reviews.Review
import rx.Single

class VenueAccessCheck(private val venueId: Long,
                       private val preloader: ReviewPreloader,
                       private val reviewId: Long) : (Session) -> Single<Review> {
    override fun invoke(session: Session): Single<Review> {
        // For example, venueId 5 with a session venue id of 7 takes the error branch.
        return if (venueId == session.venue.id) {
            preloader.reviewsRepository.fetchVenueReview(venueId, reviewId)
        } else {
            Single.error<Review>(IllegalArgumentException("Do not have access to requested venue"))
        }
    }

}
