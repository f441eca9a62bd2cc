/*
 * A two-argument function object that packs a Review and a Session into a Pair, for use wherever a
 * (Review, Session) -> Pair function is expected.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.reviews.Review

internal class ReviewSessionPair private constructor() : (Review, Session) -> Pair<Review, Session> {

    override fun invoke(review: Review, session: Session) = Pair(review, session)

    companion object {
        val instance = ReviewSessionPair()
    }
}
