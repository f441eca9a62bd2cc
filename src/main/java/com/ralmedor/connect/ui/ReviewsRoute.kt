/*
 * A route whose screen needs nothing from the Session: invoke ignores its argument and returns a
 * new ReviewsScreen each time.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.review.ReviewsScreen

internal class ReviewsRoute private constructor() : (Session) -> ReviewsScreen {

    override fun invoke(session: Session) = ReviewsScreen()

    companion object {
        val instance = ReviewsRoute()
    }
}
