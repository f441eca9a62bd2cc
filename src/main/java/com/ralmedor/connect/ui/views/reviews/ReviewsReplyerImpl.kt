/*
 * Posts a reply to a review after checking that the text is not blank. It fetches the session for
 * the venue id and sends the request on an IO scheduler, with results delivered on a UI scheduler.
 * The listener sees progress around the request, then the server's reply response, an
 * already-replied notice for a 409 error, or any other error. Subscriptions are kept until
 * onDetach cancels them.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.ReviewReplyRequest
import retrofit2.adapter.rxjava.HttpException
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

class ReviewsReplyerImpl(
        private val listener: ReviewsReplyer.Listener,
        private val reviewsInteractor: ReviewsRepository,
        private val sessionRepository: SessionRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) : ReviewsReplyer {
    private val subscriptions = mutableListOf<Subscription>()

    override fun onAttach() {
    }

    /**
     * Unsubscribes every stored request but keeps the list, so later calls add to the same list.
     */
    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
    }

    override fun replyToReview(review: Review, replyRequest: ReviewReplyRequest) {
        // Text made only of whitespace counts as empty, e.g. three spaces trim to an empty string;
        // then no request is sent and progress is never shown.
        if (replyRequest.content.trim().isEmpty()) {
            Timber.tag("REVIEWS").d("Invalid input")
            listener.showInvalidInput()
            return
        }

        Timber.tag("REVIEWS").d("Posting a reply on the review")
        val subscription = sessionRepository.fetchSession().toSingle()
                .flatMap { reviewsInteractor.postReviewReply(it.venue.id, review.id, replyRequest) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showReplyProgress() }
                .doAfterTerminate { hideReplyProgress() }
                .subscribe(
                        {
                            Timber.tag("REVIEWS").d("Success getting a reply")
                            listener.onSuccess(it)
                        },
                        {
                            Timber.tag("REVIEWS").e(it, "Error posting reply")
                            // 409 Conflict: the review already has a reply
                            if (it is HttpException && it.code() == 409) {
                                listener.onAlreadyHasReply()
                            } else {
                                listener.onError(it)
                            }
                        }
                )
        subscriptions.add(subscription)
    }

    private fun showReplyProgress() {
        listener.showProgress()
    }

    private fun hideReplyProgress() {
        listener.hideProgress()
    }
}
