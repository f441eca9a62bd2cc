/*
 * Shows a venue's reviews in a RecyclerView. The layout injects a Toaster from the ReviewsScreen
 * component, wires a ReviewsAdapter to the list, and forwards item taps and endless-scroll load
 * requests to ReviewsScreen.Presenter. The presenter then drives the display through setReviews,
 * addReviews, updateReviews, showEmptyState and the progress methods. The list and the empty
 * container both start gone, and neither appears until the presenter calls one of those methods.
 */
package com.ralmedor.connect.ui.screens.review

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import com.ralmedor.connect.ui.RecyclerEndlessScroller
import com.ralmedor.connect.ui.adapters.review.ReviewsAdapter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.util.ViewExtensions
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.connect.ui.views.widget.ZenritoProgress
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class ReviewsLayout(context: Context, attrs: AttributeSet) : ProgressFrameLayout<ReviewsScreen.Presenter>(context, attrs) {

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ReviewsAdapter
    @Inject lateinit var toaster: Toaster

    /**
     * onFinishInflate looks all three views up once inflation has completed.
     */
    private lateinit var reviewList: RecyclerView
    private lateinit var emptyContainer: RelativeLayout
    private lateinit var progress: ZenritoProgress

    /**
     * Runs before any method can use toaster.
     */
    init {
        (DaggerService.getDaggerComponent<ReviewsScreen.Component>(getContext())).inject(this)
    }

    /**
     * Passes both adapter clicks straight to the presenter with the clicked review.
     */
    private val adapterListener = object : ReviewsAdapter.OnSelectedListener {
        override fun onReplyReviewClicked(review: Review) {
            presenter.onReplyReviewClicked(review)
        }

        override fun onReviewClicked(review: Review) {
            presenter.onReviewClicked(review)
        }
    }

    /**
     * Sets up the adapter, views and scroll listener before calling super.onFinishInflate.
     */
    override fun onFinishInflate() {
        // The inflated progress indicator is used only on tablets.
        setUseInflatedProgressIndicator(ScreenHelper.isTablet(context))

        val mLayoutManager = LinearLayoutManager(context)

        adapter = ReviewsAdapter(context, adapterListener)
        reviewList = findViewById<RecyclerView>(R.id.venue_reviews_recycler_view)
        emptyContainer = findViewById(R.id.venue_reviews_empty_container) as RelativeLayout
        progress = findViewById(R.id.venue_reviews_progress) as ZenritoProgress

        reviewList.adapter = adapter
        reviewList.layoutManager = mLayoutManager
        // Before calling loadMore, the scroller consults the presenter's hasMore and isLoading; 2
        // and VISIBLE_ITEM_THRESHOLD are its two numeric settings.
        reviewList.addOnScrollListener(RecyclerEndlessScroller(object : RecyclerEndlessScroller.LoadListener {
            override val hasMore: Boolean get() = presenter.hasMore

            override val isLoading: Boolean get() = presenter.isLoading()

            override fun loadMore() {
                presenter.onLoadMore()
            }

        }, mLayoutManager, 2, VISIBLE_ITEM_THRESHOLD))

        // Both start gone, so nothing shows until the presenter reports data or an empty result.
        ViewExtensions.gone(reviewList)
        ViewExtensions.gone(emptyContainer)

        super.onFinishInflate()
    }

    fun showError() {
        toaster.show(lib.com.ralmedor.connect.R.string.error_unknown, Toast.LENGTH_SHORT)
    }

    fun showListProgress(isLoading: Boolean) {
        // Posted to the view's message queue, so the adapter change runs on the UI thread after
        // the work already queued there.
        post { adapter.setLoading(isLoading) }
    }

    override fun showProgress(visible: Boolean) {
        ViewExtensions.visibleIf(progress, visible)
    }

    /**
     * After each call exactly one of the empty container and the list is visible.
     */
    fun showEmptyState(visible: Boolean) {
        if (visible) {
            ViewExtensions.visible(emptyContainer)
            ViewExtensions.gone(reviewList)
        } else {
            ViewExtensions.gone(emptyContainer)
            ViewExtensions.visible(reviewList)
        }
    }

    /**
     * Replaces the adapter's contents and forces the list visible, hiding the empty state even
     * when reviews is empty.
     */
    fun setReviews(reviews: List<Review>, venueStatistics: VenueStatistics) {
        ViewExtensions.gone(emptyContainer)
        ViewExtensions.visible(reviewList)
        adapter.setReviews(reviews, venueStatistics)
    }

    /**
     * newItemsFromIndex tells the adapter at which position the appended items begin.
     */
    fun addReviews(newReviews: List<Review>, newItemsFromIndex: Int) {
        adapter.addReviews(newReviews, newItemsFromIndex)
    }

    fun updateReviews(reviews: List<Review>, updateItemIndex: Int) {
        adapter.updateReview(reviews, updateItemIndex)
    }

    companion object {
        /**
         * Passed to RecyclerEndlessScroller as its last argument.
         */
        val VISIBLE_ITEM_THRESHOLD = 2
    }
}
