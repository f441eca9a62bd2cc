/*
 * Loads review details with RxJava 1. Each request first fetches the current session and uses its
 * venue id to call the reviews repository. The work runs on ioScheduler, and results arrive on
 * uiScheduler before going to the listener. Every subscription goes into one list, so onDetach can
 * cancel all pending requests at once.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.testing.IdlingResourceProvider
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * reviewsInteractor is public because SharePackageCheck reads it to request the share package.
 */
class ReviewsDetailsLoaderImpl(private val listener: ReviewsDetailsLoader.Listener,
                               private val sessionRepository: SessionRepository,
                               val reviewsInteractor: ReviewsRepository,
                               private val ioScheduler: Scheduler,
                               private val uiScheduler: Scheduler,
                               private val idlingResourceProvider: IdlingResourceProvider) : ReviewsDetailsLoader {

    /**
     * Holds every subscription started by either load method. Finished subscriptions stay in the
     * list until onDetach clears it.
     */
    private val subscriptions = ArrayList<Subscription>()

    override fun onAttach() {}

    /**
     * Unsubscribing stops late results from reaching the listener. Clearing empties the list so
     * new loads start from an empty list.
     */
    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    /**
     * Needs a usable venue customer id before any network work. Each call ends in exactly one
     * listener callback unless the loader is detached first.
     */
    override fun loadCustomerHistoryDetails(review: Review) {
        Timber.tag("REVIEWS").i("Trying to fetch customer details")

        // -1 marks a reviewer without a venue customer record
        val customerId = review.reviewer?.venueCustomerId?.takeIf { it != -1L }
                ?:
                return run {
                    // A null reviewer, a null id, and -1 all land here. For example,
                    // venueCustomerId = -1 makes takeIf return null, so the elvis branch runs,
                    // notifies the listener and returns from the method.
                    Timber.tag("REVIEWS").i("No customer details due to lack of data from review")
                    listener.onNoCustomerDetails()
                }

        // The idling resource is incremented on subscribe and decremented after success or error,
        // so it stays busy while the request is in flight.
        val subscription =
                sessionRepository.fetchSession()
                        .toSingle()
                        .flatMap {
                            reviewsInteractor.loadCustomerAppointmentHistory(it.venue.id, customerId)
                        }
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe { idlingResourceProvider.get().increment() }
                        .doAfterTerminate { idlingResourceProvider.get().decrement() }
                        .subscribe(
                                {
                                    // A customer who is found but has an empty history is reported
                                    // the same way as a missing customer id.
                                    if (it.history.isEmpty()) {
                                        Timber.tag("REVIEWS").i("Customer found, no history details")
                                        listener.onNoCustomerDetails()
                                    } else {
                                        Timber.tag("REVIEWS").i("Success finding customer details")
                                        listener.onSuccessForCustomerDetails()
                                    }
                                },
                                {
                                    // Failures from fetching the session also end here, not only
                                    // failures from loading the history.
                                    Timber.tag("REVIEWS").e(it, "Error fetching details for customer $customerId")
                                    listener.onErrorForCustomerDetails(it)
                                }
                        )
        subscriptions.add(subscription)
    }

    /**
     * Chains session, then microsite settings for its venue, then SharePackageCheck. That check
     * either requests the package or fails with ReviewSharingNotEnabled.
     */
    override fun loadReviewSharePackage(review: Review) {
        val subscription = sessionRepository.fetchSession()
                .toSingle()
                .flatMap { session: Session ->
                    sessionRepository.getMicrositeSettings(session.venue.id)
                            .flatMap(SharePackageCheck(this, session, review))
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            listener.onReviewSharePackageExecuted(it)
                        },
                        {
                            // The typed exception separates disabled sharing from other failures.
                            // Any other error is only logged and no listener method is called.
                            if (it is ReviewException.ReviewSharingNotEnabled) {
                                Timber.tag("REVIEWS").d("Microsite is not enabled")
                                listener.onReviewSharingNotEnabled()
                            } else {
                                Timber.tag("REVIEWS").e(it)
                            }
                        }
                )
        subscriptions.add(subscription)
    }

    /**
     * A sealed Throwable can travel through Single.error and then be matched by exact type in the
     * error handler.
     */
    sealed class ReviewException : Throwable() {
        class ReviewSharingNotEnabled : ReviewException()
    }
}
