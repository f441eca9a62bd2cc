/*
 * Loads one venue review only when the requested venue matches the current session's venue,
 * fetching the session first and passing it to VenueAccessCheck.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.Review
import rx.Single

class ReviewPreloader(private val sessionRepository: SessionRepository,
                      val reviewsRepository: ReviewsRepository) {

    fun onAttach() {}

    fun onDetach() {}

    /**
     * A venue mismatch arrives as an IllegalArgumentException on the returned Single's error path.
     */
    @Throws(IllegalArgumentException::class)
    fun fetchReviewAsObs(venueId: Long, reviewId: Long): Single<Review> =
            sessionRepository.fetchSession()
                    .toSingle()
                    .flatMap(VenueAccessCheck(venueId, this, reviewId))
}
