/*
 * Declares the contract for posting a reply to a review: replyToReview starts the work, and the
 * Listener receives progress, invalid-input, already-replied, success or error outcomes.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyResponse

interface ReviewsReplyer {

    fun onAttach()

    fun onDetach()

    fun replyToReview(review: Review, replyRequest: ReviewReplyRequest)

    interface Listener {

        fun onSuccess(response: ReviewReplyResponse)

        fun onAlreadyHasReply()

        fun showInvalidInput()

        fun showProgress()

        fun hideProgress()

        fun onError(throwable: Throwable)
    }
}
