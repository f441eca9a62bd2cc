/*
 * Declares a loader for one review's extra details: the reviewer's customer history and the
 * review's share package. Outcomes reach a Listener instead of being returned.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewSharePackageResponse

interface ReviewsDetailsLoader {
    fun onAttach()

    fun onDetach()

    fun loadCustomerHistoryDetails(review: Review)

    fun loadReviewSharePackage(review: Review)

    interface Listener {
        fun onErrorForCustomerDetails(throwable: Throwable)

        fun onSuccessForCustomerDetails()

        fun onNoCustomerDetails()

        fun onReviewSharePackageExecuted(reviewSharePackageResponse: ReviewSharePackageResponse)

        // Called instead of onReviewSharePackageExecuted when microsite sharing is switched off.
        fun onReviewSharingNotEnabled()
    }
}
