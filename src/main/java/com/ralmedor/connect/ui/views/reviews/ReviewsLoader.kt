/*
 * Declares a paged review list loader. It holds the accumulated reviews, venue statistics and page
 * data as mutable properties. It reports results through a Listener that also drives progress
 * indicators.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics

interface ReviewsLoader {
    fun onAttach()

    fun onDetach()

    val isLoading: Boolean

    fun hasMore(): Boolean

    fun load()

    fun loadFirstPage()

    fun loadNextPage()

    fun updateReview(review: Review)

    var reviews: List<Review>

    var venueStatistics: VenueStatistics

    var pageData: PageData

    fun restoreInstance(pageData: PageData, reviews: List<Review>, venueStatistics: VenueStatistics)

    /**
     * First-page results carry venue statistics and next-page results do not. Full-screen progress
     * and list progress have separate show and hide callbacks.
     */
    interface Listener {
        fun onFirstPage(reviews: List<Review>, venueStatistics: VenueStatistics, pageData: PageData)

        fun onNextPage(reviews: List<Review>, newReviews: List<Review>, pageData: PageData, newItemsFromIndex: Int)

        fun updateInReviews(reviews: List<Review>, updatedItemIndex: Int)

        fun onNoReviews()

        fun showProgress()

        fun hideProgress()

        fun showListProgress()

        fun hideListProgress()

        fun onError(throwable: Throwable)
    }
}
