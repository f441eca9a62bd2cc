/*
 * Loads a venue's reviews page by page on an IO scheduler and reports each outcome to a listener
 * on a UI scheduler. It keeps the loaded reviews, paging data and venue statistics as its own
 * state. Each request first fetches the session to get the venue id. loadFirstPage resets all
 * state and fetches the first page together with the statistics. loadNextPage appends later pages,
 * and its flags allow only one next-page request at a time and none after a failure. Subscriptions
 * are kept until onDetach cancels them.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.testing.IdlingResourceProvider
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber

class ReviewsLoaderImpl(
        private val listener: ReviewsLoader.Listener,
        private val reviewsRepository: ReviewsRepository,
        private val sessionRepository: SessionRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val idlingResourceProvider: IdlingResourceProvider) : ReviewsLoader {

    /**
     * The loader replaces these as pages arrive; restoreInstance overwrites all three at once
     * without starting any request.
     */
    override var pageData = PageData()
    override var reviews = emptyList<Review>()
    override var venueStatistics = VenueStatistics()

    /**
     * listLoading is true only while a next-page request runs; nextPageError blocks further
     * next-page requests until loadFirstPage resets it.
     */
    private var listLoading = false
    private var nextPageError = false

    /**
     * Reflects only next-page loading, because a first-page load never sets listLoading, so this
     * stays false during it.
     */
    override val isLoading: Boolean
        get() = listLoading

    private val subscriptions = mutableListOf<Subscription>()

    override fun onAttach() {
    }

    /**
     * Cancels every pending load and empties the list, so a later detach does not unsubscribe the
     * same subscriptions again.
     */
    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
    }

    override fun restoreInstance(pageData: PageData,
                                 reviews: List<Review>,
                                 venueStatistics: VenueStatistics) {
        this.pageData = pageData
        this.reviews = reviews
        this.venueStatistics = venueStatistics
    }

    /**
     * More pages are assumed only while the stored page size is at least 25, the size every
     * request asks for; a smaller stored size makes loadNextPage return early.
     */
    override fun hasMore(): Boolean = pageData.pageSize >= 25

    /**
     * Chooses the load from the current paging state: a first-page state starts over, and any
     * other state requests the page after the current one.
     */
    override fun load() {
        when {
            pageData.isFirstPage() -> loadFirstPage()
            else -> loadNextPage()
        }
    }

    override fun loadFirstPage() {
        Timber.tag("REVIEWS").d("Loading first page $pageData")
        reviews = emptyList()
        venueStatistics = VenueStatistics()
        // Resetting pageData before the request is built makes the request below use the fresh
        // PageData's page number rather than one left from earlier loads.
        pageData = PageData()
        nextPageError = false
        val subscription = sessionRepository.fetchSession().toSingle()
                .flatMap { session ->
                    val reviewsSingle = reviewsRepository.loadVenueReviews(session.venue.id, pageData.page, 25)
                    val statisticsSingle = reviewsRepository.loadVenueStatistics(session.venue.id)
                    // The success callback runs only after both the reviews and the statistics
                    // arrive; if either fails, the error branch runs and the cleared state stays
                    // empty.
                    Single.zip(reviewsSingle, statisticsSingle, { response, statistics -> Pair(response, statistics) })
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgressAction() }
                .doOnSubscribe { incrementIdling() }
                .doAfterTerminate { hideProgressAction() }
                .doAfterTerminate { decrementIdling() }
                .subscribe(
                        {
                            reviews = it.first.getReviewsResponseAsReviews()
                            venueStatistics = it.second
                            // Paging state is taken from the server response, not computed
                            // locally, so hasMore and later nextPage calls work from what the
                            // server reported.
                            pageData = PageData(it.first.reviewPage.page, it.first.reviewPage.pageSize, it.first.reviewPage.total)
                            if (reviews.isEmpty()) {
                                listener.onNoReviews()
                            } else {
                                listener.onFirstPage(reviews, venueStatistics, pageData)
                            }
                            Timber.tag("REVIEWS").d("Finish loading first page $pageData")
                        },
                        { error ->
                            Timber.tag("REVIEWS").e(error, "Error loading first change")
                            listener.onError(error)
                        }
                )
        subscriptions.add(subscription)
    }

    override fun loadNextPage() {
        // The guards are checked in this order and each returns without a request; none of them
        // notifies the listener.
        when {
            !hasMore() -> {
                Timber.tag("REVIEWS").w("Trying to load page after reached max")
                return
            }
            listLoading -> {
                Timber.tag("REVIEWS").d("Next page is already loading")
                return
            }
            // Once a next-page request has failed, later next-page calls return early.
            // loadFirstPage clears this flag.
            nextPageError -> {
                Timber.tag("REVIEWS").w("There was already an error loading next page")
                return
            }
        }
        Timber.tag("REVIEWS").d("Loading page $pageData")
        // Only reviews are requested here; venueStatistics keeps the value from the first-page
        // load.
        val subscription = sessionRepository.fetchSession().toSingle()
                .flatMap { session -> reviewsRepository.loadVenueReviews(session.venue.id, pageData.nextPage().page, 25) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { startListLoading() }
                .doAfterTerminate { stopListLoading() }
                .subscribe(
                        {
                            pageData = PageData(it.reviewPage.page, it.reviewPage.pageSize, it.reviewPage.total)
                            // The position is the last index of the list before the new items are
                            // added, e.g. 25 loaded reviews give 24; an empty list gives 0.
                            val listPosition = when {
                                reviews.isNotEmpty() -> reviews.size - 1
                                else -> 0
                            }
                            // Builds a new read-only list rather than changing the old one, so a
                            // list already handed to the listener is not altered.
                            reviews += it.getReviewsResponseAsReviews()
                            listener.onNextPage(reviews, it.getReviewsResponseAsReviews(), pageData, listPosition)
                            Timber.tag("REVIEWS").i("Finish loading next page. New page data: $pageData. Already loaded items ${reviews.size}")
                        },
                        {
                            listener.onError(it)
                            // The flag is set only on failure, so after an error the next pages
                            // can be fetched again only by starting over with loadFirstPage.
                            nextPageError = true
                            Timber.tag("REVIEWS").e(it, "Error loading next page")
                        }
                )
        subscriptions.add(subscription)
    }

    /**
     * Replaces the first review with a matching id in a copied list and passes its index to the
     * listener; an id not in the list changes nothing and calls nothing.
     */
    override fun updateReview(review: Review) {
        Timber.tag("REVIEWS").d("Trying to update review ${review.id}")
        val index = reviews.indexOfFirst { it.id == review.id }

        if (index != -1) {
            val newReviews = reviews.toMutableList()
            newReviews[index] = review
            reviews = newReviews.toList()

            Timber.tag("REVIEWS").d("Updating review with id ${review.id} at index $index")
            listener.updateInReviews(reviews, index)
        }
    }

    /**
     * Runs around each next-page request, so the loading flag and the list progress indicator
     * always change together.
     */
    private fun startListLoading() {
        listLoading = true
        listener.showListProgress()
    }

    private fun stopListLoading() {
        listLoading = false
        listener.hideListProgress()
    }

    private fun showProgressAction() {
        listener.showProgress()
    }

    private fun incrementIdling() {
        idlingResourceProvider.get().increment()
    }

    private fun hideProgressAction() {
        listener.hideProgress()
    }

    private fun decrementIdling() {
        idlingResourceProvider.get().decrement()
    }
}
